package files;

import java.io.File;

/** Files kept under a directory by key. */
public class FileStore {
    public final File directory;

    public FileStore(File directory) {
        this.directory = directory;
    }

    public File find(String key) {
        File file = new File(directory, key);
        return file.isFile() ? file : null;
    }
}
