/*
 * Supplies cache parameters for a request in Kotlin suspend style, resuming through the given
 * continuation.
 */
package app.ads.internal;

import kotlin.coroutines.Continuation;

public interface CacheParamsSource {
    public Object getCacheParams(Object request, Continuation continuation);
}
