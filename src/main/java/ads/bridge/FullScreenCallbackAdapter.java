/*
 * Translates Google Mobile Ads full-screen content events for a shown interstitial into calls on
 * the AdCallback that requested the show. Clicks and impressions go straight to the AdCallback.
 * Dismissal and show failure instead reach the AdProcessCallback held in field a of the callback's
 * x0_2 holder. The variant is stored, but every branch of every handler does the same thing.
 */
package ads.bridge;


import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.x0_2;

import core.AdErrorInfo;

import adunit.AdCallback;
import adunit.AdCallbackSource;

public final class FullScreenCallbackAdapter extends FullScreenContentCallback {
    public final int variant;
    /**
     * Declared as AdCallbackSource but cast to AdCallback in every handler, so only AdCallback
     * instances work here.
     */
    public final AdCallbackSource callback;

    public FullScreenCallbackAdapter(AdCallbackSource adCallbackSource, int variant) {
        this.variant = variant;
        this.callback = adCallbackSource;
    }

    @Override
    public final void onAdClicked() {
        switch (this.variant) {
            case 0:
                ((AdCallback) this.callback).onClicked();
                break;
            case 1:
                ((AdCallback) this.callback).onClicked();
                break;
            default:
                ((AdCallback) this.callback).onClicked();
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Dismissal reports processFinished before processClosed, so the process is already marked
        // finished when the close is announced.
        switch (this.variant) {
            case 0:
                AdCallback adCallback = (AdCallback) this.callback;
                ((AdProcessCallback) ((x0_2) adCallback.holder).a).processFinished();
                ((AdProcessCallback) ((x0_2) adCallback.holder).a).processClosed();
                break;
            case 1:
                AdCallback adCallback2 = (AdCallback) this.callback;
                ((AdProcessCallback) ((x0_2) adCallback2.holder).a).processFinished();
                ((AdProcessCallback) ((x0_2) adCallback2.holder).a).processClosed();
                break;
            default:
                AdCallback adCallback3 = (AdCallback) this.callback;
                ((AdProcessCallback) ((x0_2) adCallback3.holder).a).processFinished();
                ((AdProcessCallback) ((x0_2) adCallback3.holder).a).processClosed();
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Wraps the SDK error as an AdErrorInfo tagged SHOW_FAILED with its code and message, then
        // reports it through processShowFail. For instance, an AdError with code 1 becomes
        // SHOW_FAILED with code 1.
        switch (this.variant) {
            case 0:
                AdErrorInfo adErrorInfo = new AdErrorInfo(AdErrorInfo.SHOW_FAILED, adError.getCode(), adError.getMessage());
                ((AdProcessCallback) ((x0_2) ((AdCallback) this.callback).holder).a).processShowFail(adErrorInfo);
                break;
            case 1:
                AdErrorInfo adErrorInfo2 = new AdErrorInfo(AdErrorInfo.SHOW_FAILED, adError.getCode(), adError.getMessage());
                ((AdProcessCallback) ((x0_2) ((AdCallback) this.callback).holder).a).processShowFail(adErrorInfo2);
                break;
            default:
                AdErrorInfo adErrorInfo3 = new AdErrorInfo(AdErrorInfo.SHOW_FAILED, adError.getCode(), adError.getMessage());
                ((AdProcessCallback) ((x0_2) ((AdCallback) this.callback).holder).a).processShowFail(adErrorInfo3);
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.variant) {
            case 0:
                ((AdCallback) this.callback).onImpression();
                break;
            case 1:
                ((AdCallback) this.callback).onImpression();
                break;
            default:
                ((AdCallback) this.callback).onImpression();
                break;
        }
    }
}
