// Stand-in for the data store's corruption error (t0.DataCorruption).
package t0;

public class DataCorruption extends java.io.IOException {
    public DataCorruption(String message) {
        super(message);
    }
}
