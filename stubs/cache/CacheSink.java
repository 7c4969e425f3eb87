// Stand-in for the media library's cache write sink.
package cache;

public class CacheSink {
    public final MediaCache cache;

    public CacheSink(MediaCache cache) {
        this.cache = cache;
    }
}
