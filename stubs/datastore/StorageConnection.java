// Stand-in for the DataStore's storage connection.
package datastore;

public class StorageConnection implements java.io.Closeable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
