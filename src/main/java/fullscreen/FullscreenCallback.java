package fullscreen;

import ad.waterfall.AdProcessWrapper;
import ad.waterfall.AdShowRequest;
import bridge.CallbackBridge;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import core.AdErrorInfo;
import io.bidmachine.AdProcessCallback;

/** Sends a GAM full-screen ad's events to the show request; the kind has no effect. */
public final class FullscreenCallback extends FullScreenContentCallback {
    public final AdShowRequest request;
    public final int kind;

    public FullscreenCallback(AdShowRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    private AdProcessCallback process() {
        return (AdProcessCallback) ((CallbackBridge) ((AdProcessWrapper) request).adProcess).processCallback;
    }

    @Override
    public void onAdClicked() {
        request.notifyAdClicked();
    }

    @Override
    public void onAdImpression() {
        request.notifyAdShown();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        process().processFinished();
        process().processClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        process().processShowFail(new AdErrorInfo(AdErrorInfo.SHOW_FAILED, adError.getCode(), adError.getMessage()));
    }
}
