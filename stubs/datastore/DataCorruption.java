// Stand-in for the data store's corruption error (datastore.DataCorruption).
package datastore;

public class DataCorruption extends java.io.IOException {
    public DataCorruption(String message) {
        super(message);
    }
}
