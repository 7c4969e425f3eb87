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
    public final GamAdCache cache = new GamAdCache();
    public boolean networkVisibility;

    public static void notifyLoadFailed(GamLoadListener listener, InternalGamAd ad, AdErrorInfo error) {
        ((AdProcessCallback) ((CallbackBridge) listener.callback).processCallback).processLoadFail(error);
    }
}
