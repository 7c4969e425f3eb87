// Stand-in for the DataStore's file storage connection.
package datastore;

import java.io.File;

public class FileStorageConnection extends StorageConnection {
    public final Object serializer;
    public final File file;

    public FileStorageConnection(Object serializer, File file) {
        this.serializer = serializer;
        this.file = file;
    }
}
