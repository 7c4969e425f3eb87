// Stand-in for the media player's HLS key cache (renamed media3 copy).
package hls;

public final class KeyCache extends java.util.LinkedHashMap<Object, Object> {
    public KeyCache(int capacity, float loadFactor, boolean accessOrder) {
        super(capacity, loadFactor, accessOrder);
    }
}
