// Stand-in for the media library's cache-backed data source: cache, upstream, cache reader and writer.
package cache;

import datasource.Source;

public class CachingSource implements Source {
    public final MediaCache cache;
    public final Source upstream;
    public final Source cacheReader;
    public final CacheSink cacheWriter;
    public final int flags;

    public CachingSource(MediaCache cache, Source upstream, Source cacheReader, CacheSink cacheWriter, int flags) {
        this.cache = cache;
        this.upstream = upstream;
        this.cacheReader = cacheReader;
        this.cacheWriter = cacheWriter;
        this.flags = flags;
    }
}
