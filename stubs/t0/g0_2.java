// Stand-in for the DataStore's storage connection.
package t0;

public class g0_2 implements java.io.Closeable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
