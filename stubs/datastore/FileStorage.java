// Stand-in for the DataStore's storage factory holding its serializer.
package datastore;

public class FileStorage {
    public final Object serializer;

    public FileStorage(Object serializer) {
        this.serializer = serializer;
    }
}
