// Stand-in for the ad SDK's cache settings (cache.CacheSettings).
package cache;

public final class CacheSettings {
    public static int maxCacheSize = 5;
}
