// Stand-in for the media cache's entry of one key: its id, metadata, cached spans and locked ranges.
package cache;

import java.util.ArrayList;

public final class CachedContent {
    public final int id;
    public final String key;
    public final ContentMetadata metadata;
    public final ArrayList<Object> spans = new ArrayList<>();
    public final ArrayList<Object> lockedRanges = new ArrayList<>();

    public CachedContent(int id, String key, ContentMetadata metadata) {
        this.id = id;
        this.key = key;
        this.metadata = metadata;
    }
}
