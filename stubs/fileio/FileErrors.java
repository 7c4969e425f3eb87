// Stand-in for the media player's file error helper (renamed media3 copy): raises the error.
package fileio;

public final class FileErrors {
    public static void raise(android.os.ParcelFileDescriptor descriptor, String prefix) throws java.io.IOException {
        throw new java.io.FileNotFoundException(prefix + descriptor);
    }
}
