// Stand-in for the DataStore's final state after a failure.
package t0;

public class j0_2 {
    public final Throwable error;

    public j0_2(Throwable error) {
        this.error = error;
    }
}
