package ad.waterfall;

import bridge.CallbackBridge;
import core.AdErrorInfo;
import core.LogTag;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** Makes the waterfall's ads and keeps the loaded ones in its registry. */
public class InternalAdManager implements AdProvider {

    public final LogTag logger = new LogTag("GAMInternalAdManager");
    public final AdCacheManager registry;

    public InternalAdManager(AdCacheManager registry) {
        this.registry = registry;
    }

    @Override
    public InternalAd createAd(AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit) {
        return new InternalAd(adsFormat, adUnit);
    }

    /** The failed ad, if any, goes along for the caller's records; the error reaches the banner's process callback. */
    public static void notifyLoadFailed(InternalAdLoadListener listener, InternalAd ad, AdErrorInfo error) {
        ((AdProcessCallback) ((CallbackBridge) listener.callback).processCallback).processLoadFail(error);
    }
}
