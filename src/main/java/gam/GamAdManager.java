package gam;

import bridge.CallbackBridge;
import core.AdErrorInfo;
import core.LogTag;
import internal.GamAdCache;
import internal.GamLoadListener;
import internal.InternalGamAd;
import io.bidmachine.AdProcessCallback;

/** Google Ad Manager's own ads: their reservations and whether the network tracks visibility. */
public final class GamAdManager {

    public final LogTag logger = new LogTag("GAMAdManager");
    public boolean networkVisibility;
    public final adunit.AdRequestContext adRequestContext = new adunit.AdRequestContext(null);
    /** Banners and full-screen units are reserved in one store. */
    public final GamAdCache cache = adRequestContext;

    public static void notifyLoadFailed(GamLoadListener listener, InternalGamAd ad, AdErrorInfo error) {
        ((AdProcessCallback) ((CallbackBridge) listener.callback).processCallback).processLoadFail(error);
    }

    public static void notifyLoadFailed(adunit.AdCallbackSource source, adunit.BaseAdUnit ad, AdErrorInfo error) {
        ((AdProcessCallback) ((CallbackBridge) ((adunit.AdCallback) source).holder).processCallback).processLoadFail(error);
    }
}
