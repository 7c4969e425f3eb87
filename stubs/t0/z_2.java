// Stand-in for the DataStore's implementation: its lazy storage connection (j) and its state (h).
package t0;

public class z_2 {
    /** The data store's current state. */
    public static class State {
        public Object value;

        public void F(Object state) {
            value = state;
        }
    }

    public final kotlin.Lazy<g0_2> j;
    public final State h = new State();

    public z_2(kotlin.Lazy<g0_2> connection) {
        this.j = connection;
    }
}
