package cache;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** A cached media file held by keys; it is released when the last key lets go. */
public final class CacheEntry {
    public final Store store;

    public CacheEntry(File file) {
        store = new Store(file);
    }

    public static final class Store {
        public final Object lock = new Object();
        public final Set<CacheKey> keys = new HashSet<>();
        private final File file;

        Store(File file) {
            this.file = file;
        }

        public void release() {
            file.delete();
        }
    }
}
