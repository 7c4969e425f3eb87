package ad.waterfall;

import lazy.LogMessage;

/** Kind 0: an ad left the cache; kind 1: an ad came in. */
public final class CacheLogMessage implements LogMessage {

    public final AdCacheManager cache;
    public final InternalAd ad;
    public final int kind;

    public CacheLogMessage(AdCacheManager cache, InternalAd ad, int kind) {
        this.cache = cache;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return (kind == 0 ? "Removed (" : "Added (") + ad + "), cached: " + cache.ads.size();
    }
}
