// Stand-in for the DataStore's final state after a failure.
package datastore;

public class FinalState {
    public final Throwable error;

    public FinalState(Throwable error) {
        this.error = error;
    }
}
