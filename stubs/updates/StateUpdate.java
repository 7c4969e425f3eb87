// Stand-in for a state update value.
package updates;

public class StateUpdate {
    public final Object value;

    public StateUpdate(Object value) {
        this.value = value;
    }
}
