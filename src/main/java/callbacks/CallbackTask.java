/*
 * Carries one GAM callback as a runnable, and the kind decides how source and argument are cast
 * when it runs. On a load failure the LoadAdError becomes a LOAD_FAILED AdErrorInfo for the ad
 * unit's handler. On a load an AdResponse is stored on the ad before success is reported. On a
 * paid event the AdValue becomes an estimated price on the ad. Source and argument must have the
 * types their kind expects, or the casts throw ClassCastException.
 */
package callbacks;

import ad.waterfall.AdResponse;
import ad.waterfall.AdUnitResultHandler;
import ad.waterfall.InternalAd;
import ads.bridge.AdEventRelay;
import ads.bridge.InterstitialLoadCallback;
import app.ads.AdRequestUtils;
import app.ads.BannerPaidEventListener;
import app.ads.InterstitialPaidEventListener;
import app.ads.RewardedPaidEventListener;
import app.dispatch.PaidEventBridgeC;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import core.AdErrorInfo;
import slots.PaidEventBridgeA;

/**
 * A GAM ad's network result, run on the ad's thread: kinds 2, 5, 14, 16, 26 and 29 report a load failure,
 * 4, 17 and 28 a load, 6, 15, 18, 21 and 30 a paid event that sets the ad's price.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object source;
    public final Object argument;

    public CallbackTask(int kind, Object source, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
            case 16:
            case 29:
                failed(((InterstitialLoadCallback) source).listener, ((InterstitialLoadCallback) source).target);
                break;
            case 2:
            case 14:
            case 26:
                failed(((AdEventRelay) source).target, ((AdEventRelay) source).listener);
                break;
            case 15:
                paid(((BannerPaidEventListener) source).banner);
                break;
            case 4:
            case 17:
            case 28:
                loaded(((InterstitialLoadCallback) source).listener, ((InterstitialLoadCallback) source).target,
                        ((AdManagerInterstitialAd) argument).getResponseInfo());
                break;
            case 18:
                paid(((InterstitialPaidEventListener) source).interstitial);
                break;
            case 6:
                paid(((PaidEventBridgeA) source).slot);
                break;
            case 30:
                paid(((PaidEventBridgeC) source).slot);
                break;
            default:
                // Kind 21 and every kind without its own case land here, so their source must be a
                // RewardedPaidEventListener.
                paid(((RewardedPaidEventListener) source).rewarded);
                break;
        }
    }

    private void failed(Object ad, Object handler) {
        // For a failure the argument must be the LoadAdError; its code and message are copied into
        // the error info.
        LoadAdError error = (LoadAdError) argument;
        ((AdUnitResultHandler) handler).onLoadFailed((InternalAd) ad, new AdErrorInfo(AdErrorInfo.LOAD_FAILED, error.getCode(), error.getMessage()));
    }

    private void loaded(Object ad, Object handler, ResponseInfo responseInfo) {
        InternalAd internalAd = (InternalAd) ad;
        // Response info may be null, and then the AdResponse carries a null description. The
        // response is set on the ad before the handler is told, so the handler sees it.
        internalAd.adResponse = new AdResponse(null, responseInfo != null ? responseInfo.toString() : null);
        ((AdUnitResultHandler) handler).onLoadSucceeded(internalAd, internalAd.adResponse);
    }

    private void paid(InternalAd ad) {
        // For a paid event the argument must be the AdValue; AdRequestUtils converts it to the
        // price the ad reports.
        ad.onPaidEvent(AdRequestUtils.toEstimatedPrice((AdValue) argument));
    }
}
