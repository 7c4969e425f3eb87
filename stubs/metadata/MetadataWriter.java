// Stand-in for Crashlytics' metadata store under the name the key and user-id flushes use.
package metadata;

import java.io.File;
import java.util.Map;

public class MetadataWriter extends MetadataStore {
    public MetadataWriter(File root) {
        super(root);
    }

    public void writeKeys(String sessionId, Map keys, Object internal) {
        writeKeys(sessionId, keys, (boolean) (Boolean) internal);
    }

    public void writeValue(String sessionId, String userId) {
        writeUserId(sessionId, userId);
    }
}
