/*
 * Base for a mediation network's ad units. It holds the request context, format and unit config,
 * and leaves load and destroy to subclasses. markLoaded sets state to 3 and onExpired sets it to
 * 6. destroy(boolean) calls destroy() whatever the flag. Once cancel clears listenerRef,
 * getListenerRef returns null.
 */
package adunit;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.ExpirationHandler;
import loading.AdLoadListener;


/** One GAM ad unit of a mediation network: 3 is loaded, 6 expired. */
public abstract class BaseAdUnit extends internal.InternalGamAd implements ExpirationHandler.Listener {
    public final AdRequestContext requestContext;
    public final AdsFormat adsFormat;
    public final AdUnitConfig config;

    public BaseAdUnit(AdRequestContext requestContext, AdsFormat adsFormat, AdUnitConfig config) {
        this.requestContext = requestContext;
        this.adsFormat = adsFormat;
        this.config = config;
    }

    public abstract void load(Context context, AdLoadListener adLoadListener);

    public abstract void destroy();

    public void destroy(boolean shown) {
        destroy();
    }

    /** A cancelled load reports to no one. */
    public void cancel() {
        listenerRef = null;
    }

    public final void markLoaded() {
        state = 3;
    }

    public final AdListenerRef getListenerRef() {
        return listenerRef != null ? (AdListenerRef) listenerRef.get() : null;
    }

    @Override
    public void onExpired() {
        state = 6;
    }
}
