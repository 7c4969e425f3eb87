// Stand-in for the media cache's index storage: keeps every entry's id, key and metadata in one file.
package cache;

import android.util.SparseArray;

import com.google.android.gms.internal.consent_sdk.y_2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class IndexStorage {
    private final File file;
    private boolean changed;

    public IndexStorage(File file) {
        this.file = file;
    }

    public void initialize(long uid) {}

    public boolean exists() {
        return file.exists();
    }

    public void delete() {
        file.delete();
    }

    public void load(HashMap<String, CachedContent> contents, SparseArray<String> keys) throws IOException {
        if (!file.exists()) {
            return;
        }
        // Reads a bare count, then id, key and metadata per entry; the media library's file
        // storage also checks a version, flags and a trailing hash.
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            for (int count = in.readInt(); count > 0; count--) {
                CachedContent content = new CachedContent(in.readInt(), in.readUTF(), y_2.a(in));
                contents.put(content.key, content);
                keys.put(content.id, content.key);
            }
        }
    }

    public void storeFully(HashMap<String, CachedContent> contents) throws IOException {
        // Writes through a plain FileOutputStream rather than an atomic file, as the library does.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(contents.size());
            for (CachedContent content : contents.values()) {
                out.writeInt(content.id);
                out.writeUTF(content.key);
                y_2.b(content.metadata, out);
            }
        }
        changed = false;
    }

    public void storeIncremental(HashMap<String, CachedContent> contents) throws IOException {
        if (changed) {
            storeFully(contents);
        }
    }

    public void onUpdate(CachedContent content) {
        changed = true;
    }

    public void onRemove(CachedContent content, boolean neverStored) {
        changed = true;
    }
}
