package cache;

/** One holder's hold on a cache entry. */
public final class CacheKey {
}
