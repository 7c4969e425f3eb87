// Stand-in for the DataStore's implementation: its lazy storage connection and its state.
package datastore;

public class DataStoreImpl {
    /** The data store's current state. */
    public static class State {
        public Object value;

        public void update(Object state) {
            value = state;
        }
    }

    public final kotlin.Lazy<StorageConnection> connection;
    public final State state = new State();

    public DataStoreImpl(kotlin.Lazy<StorageConnection> connection) {
        this.connection = connection;
    }
}
