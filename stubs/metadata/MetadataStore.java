// Stand-in for Crashlytics' session metadata store: writes user id and keys as session files.
package metadata;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class MetadataStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    /** Session files under a root folder. */
    public static class FileStore {
        public final File root;

        public FileStore(File root) {
            this.root = root;
        }

        public File getSessionFile(String sessionId, String name) {
            File dir = new File(root, sessionId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }

    public final FileStore fileStore;

    public MetadataStore(File root) {
        this.fileStore = new FileStore(root);
    }

    public void writeUserId(String sessionId, String userId) {
        // Writes the bare id; Crashlytics stores it as a JSON object under a userId key.
        write(fileStore.getSessionFile(sessionId, "user-data"), userId);
    }

    public void writeKeys(String sessionId, Map keys, boolean internal) {
        write(fileStore.getSessionFile(sessionId, internal ? "internal-keys" : "keys"), new JSONObject(keys).toString());
    }

    public static String serializeRollouts(List rollouts) {
        return new JSONArray(rollouts).toString();
    }

    public static void deleteWithMessage(File file, String message) {
        // Ignores the message; Crashlytics logs it when deletion fails.
        file.delete();
    }

    public static void deleteSafely(File file) {
        file.delete();
    }

    private static void write(File file, String text) {
        try (FileWriter writer = new FileWriter(file, CHARSET)) {
            writer.write(text);
        } catch (IOException e) {
            deleteSafely(file);
        }
    }
}
