/*
 * Receives the result of an AdManagerInterstitialAd load and routes it by variant. Variants 0, 1
 * and any value outside 2 to 4 treat listener as an InterstitialAdWrapper and target as an
 * AdLoadListener. On success they store the ad and mark the wrapper loaded; on failure they report
 * an AdErrorInfo. Variants 2, 3 and 4 treat listener as an InterstitialSlotA, GamInterstitialAd or
 * InterstitialSlotC. On success they attach a paid-event listener and store the ad on the slot,
 * and both outcomes are posted to the slot as CallbackTasks.
 */
package ads.bridge;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import callbacks.CallbackTask;

import io.bidmachine.ExpirationHandler;

import core.AdErrorInfo;

import loading.AdLoadListener;

import slots.InterstitialSlotA;
import slots.PaidEventBridgeA;

import app.ads.GamInterstitialAd;
import app.ads.InterstitialPaidEventListener;

import app.dispatch.InterstitialSlotC;
import app.dispatch.PaidEventBridgeC;

public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final int variant;
    /**
     * Declared as ExpirationHandler.Listener, but each use casts it to the concrete wrapper or
     * slot type that the variant names.
     */
    public final ExpirationHandler.Listener listener;
    /**
     * The AdLoadListener for wrapper variants; slot variants never read it.
     */
    public final Object target;

    public InterstitialLoadCallback(ExpirationHandler.Listener listener, Object target, int variant) {
        this.variant = variant;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Wrapper variants convert the LoadAdError into an AdErrorInfo tagged LOAD_FAILED with the
        // same code and message. Slot variants post the raw error in a CallbackTask with code 5,
        // 16 or 29.
        switch (this.variant) {
            case 0:
                ((AdLoadListener) this.target).onLoadFailed(new AdErrorInfo(AdErrorInfo.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
                break;
            case 1:
                ((AdLoadListener) this.target).onLoadFailed(new AdErrorInfo(AdErrorInfo.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
                break;
            case 2:
                ((InterstitialSlotA) this.listener).post(new CallbackTask(5, this, loadAdError));
                return;
            case 3:
                ((GamInterstitialAd) this.listener).post(new CallbackTask(16, this, loadAdError));
                return;
            case 4:
                ((InterstitialSlotC) this.listener).post(new CallbackTask(29, this, loadAdError));
                return;
            default:
                ((AdLoadListener) this.target).onLoadFailed(new AdErrorInfo(AdErrorInfo.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // Wrapper variants store the ad, mark the wrapper loaded and only then call onLoadSuccess.
        // Because loadedAd is already set at that point, a show triggered from the success
        // callback passes its null check.
        switch (this.variant) {
            case 0:
                AdManagerInterstitialAd adManagerInterstitialAd = (AdManagerInterstitialAd) ad;
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.listener;
                interstitialAdWrapper.loadedAd = adManagerInterstitialAd;
                interstitialAdWrapper.markLoaded();
                ((AdLoadListener) this.target).onLoadSuccess();
                return;
            case 1:
                AdManagerInterstitialAd adManagerInterstitialAd2 = (AdManagerInterstitialAd) ad;
                InterstitialAdWrapper interstitialAdWrapper2 = (InterstitialAdWrapper) this.listener;
                interstitialAdWrapper2.loadedAd = adManagerInterstitialAd2;
                interstitialAdWrapper2.markLoaded();
                ((AdLoadListener) this.target).onLoadSuccess();
                return;
            case 2:
                AdManagerInterstitialAd adManagerInterstitialAd3 = (AdManagerInterstitialAd) ad;
                InterstitialSlotA interstitialSlotA = (InterstitialSlotA) this.listener;
                // The paid-event listener is attached and the ad stored on the slot before the
                // task is posted, so the posted task finds both already in place. Variants 3 and 4
                // follow the same order.
                adManagerInterstitialAd3.setOnPaidEventListener(new PaidEventBridgeA(interstitialSlotA));
                interstitialSlotA.interstitialAd = adManagerInterstitialAd3;
                interstitialSlotA.post(new CallbackTask(4, this, adManagerInterstitialAd3));
                return;
            case 3:
                AdManagerInterstitialAd adManagerInterstitialAd4 = (AdManagerInterstitialAd) ad;
                GamInterstitialAd gamInterstitialAd = (GamInterstitialAd) this.listener;
                adManagerInterstitialAd4.setOnPaidEventListener(new InterstitialPaidEventListener(gamInterstitialAd));
                gamInterstitialAd.interstitialAd = adManagerInterstitialAd4;
                gamInterstitialAd.post(new CallbackTask(17, this, adManagerInterstitialAd4));
                return;
            case 4:
                AdManagerInterstitialAd adManagerInterstitialAd5 = (AdManagerInterstitialAd) ad;
                InterstitialSlotC interstitialSlotC = (InterstitialSlotC) this.listener;
                adManagerInterstitialAd5.setOnPaidEventListener(new PaidEventBridgeC(interstitialSlotC));
                interstitialSlotC.interstitialAd = adManagerInterstitialAd5;
                interstitialSlotC.post(new CallbackTask(28, this, adManagerInterstitialAd5));
                return;
            default:
                AdManagerInterstitialAd adManagerInterstitialAd6 = (AdManagerInterstitialAd) ad;
                InterstitialAdWrapper interstitialAdWrapper3 = (InterstitialAdWrapper) this.listener;
                interstitialAdWrapper3.loadedAd = adManagerInterstitialAd6;
                interstitialAdWrapper3.markLoaded();
                ((AdLoadListener) this.target).onLoadSuccess();
                return;
        }
    }
}
