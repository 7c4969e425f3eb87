// Stand-in for the media player library's atomic-file output stream.
package app.core;

public class AtomicOutputStream extends java.io.FileOutputStream {
    public AtomicOutputStream(java.io.File file) throws java.io.FileNotFoundException {
        super(file);
    }
}
