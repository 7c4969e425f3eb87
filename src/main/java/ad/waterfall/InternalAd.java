package ad.waterfall;

import android.content.Context;

import core.AdErrorInfo;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import java.lang.ref.WeakReference;
import java.util.Map;

/** One waterfall ad: the configuration unit it loads, its state and, once loaded, its response. */
public class InternalAd {

    public final AdsFormat adsFormat;
    public final Waterfall.Configuration.AdUnit adUnit;
    public int state;
    public Map trackingParams;
    public AdResponse adResponse;
    public WeakReference listenerRef;

    public InternalAd(AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit) {
        this.adsFormat = adsFormat;
        this.adUnit = adUnit;
    }

    /** Network ad types override this; a format with none fails at once. */
    public void load(Context context, AdUnitResultHandler handler) {
        handler.onLoadFailed(this, AdErrorInfo.internal("No network ad for " + adsFormat));
    }

    /** A paid event sets the ad's price; the response text stays. */
    public void onPaidEvent(Waterfall.Result.EstimatedPrice price) {
        adResponse = new AdResponse(price, adResponse != null ? adResponse.response : null);
    }

    public void release() {
    }

    public void destroy(boolean shown) {
        release();
    }

    public void onShown() {
    }

    @Override
    public String toString() {
        return AdDescriber.describe(adUnit);
    }
}
