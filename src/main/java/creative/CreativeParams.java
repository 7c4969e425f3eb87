/*
 * Bundles what identifies and supplies a creative: a cache key, its resource holder and a log tag,
 * all fixed at construction.
 */
package creative;

import data.ResourceHolder;

/** A creative's parameters. */
public class CreativeParams {
    public final String cacheKey;
    public final ResourceHolder resource;
    public final String logTag;

    public CreativeParams(String cacheKey, ResourceHolder resource, String logTag) {
        this.cacheKey = cacheKey;
        this.resource = resource;
        this.logTag = logTag;
    }
}
