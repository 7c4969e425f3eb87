/*
 * Relays Google Mobile Ads listener events to one receiver, chosen by the variant fixed at
 * construction. Variants 0, 1 and any unmatched value treat target as a BannerAd and listener as
 * an AdLoadListener. Variant 2 forwards events to a MediationNativeListener on behalf of an
 * AbstractAdViewAdapter. Variants 3, 4 and 5 treat target as a NativeSlotA, AdManagerBannerAd or
 * NativeSlotC, and either call its holder directly or post a task to it. The zza, zzb and zzc
 * methods always forward to the MediationNativeListener. Every event method switches on the
 * variant, so a variant paired with the wrong target type fails its cast.
 */
package ads.bridge;

import ad.waterfall.AdProcessWrapper;
import ad.waterfall.InternalAdListener;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.ep;

import runnables.IndexedCallbackTask;

import app.ads.AdManagerBannerAd;
import app.ads.AdTaskRunnable;

import app.dispatch.NativeSlotC;

import callbacks.CallbackTask;

import slots.NativeSlotA;

import loading.AdLoadListener;

import adunit.AdCallback;
import adunit.AdListenerRef;

import core.AdErrorInfo;

public final class AdEventRelay extends AdListener implements zzg, zze, zzd {
    /**
     * Routing key read by every event method: 0, 1 and unmatched values mean banner, 2 means
     * mediation native, and 3 to 5 mean the three slot types. BannerAd passes 0, 1 or 6, and 6
     * lands in the default banner branches.
     */
    public final int variant;
    /**
     * The ad object the event concerns; each case casts it without checking, so its runtime type
     * must match the variant.
     */
    public final Object target;
    /**
     * Holds an AdLoadListener for banner variants or a MediationNativeListener for variant 2; the
     * slot variants 3 to 5 never read it in this class.
     */
    public final Object listener;

    public AdEventRelay(int variant, Object target, Object listener) {
        this.variant = variant;
        this.target = target;
        this.listener = listener;
    }

    // Unused empty hooks.
    private final void noOp() {
    }

    private final void doNothing() {
    }

    private final void skipEvent() {
    }

    private final void ignoreEvent() {
    }

    private final void idle() {
    }

    private final void emptyHook() {
    }

    private final void unusedHook() {
    }

    private final void placeholderHook() {
    }

    private final void noAction() {
    }

    private final void nothingToDo() {
    }

    private final void dropEvent() {
    }

    private final void silentHook() {
    }

    private final void quietHook() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        // Banner and slot variants first fetch a receiver that may be null and drop the click
        // silently when it is. Only variant 2 calls its listener unconditionally.
        switch (this.variant) {
            case 0:
                AdListenerRef listenerRef = ((BannerAd) this.target).getListenerRef();
                if (listenerRef != null) {
                    ((AdCallback) listenerRef).onClicked();
                    return;
                }
                return;
            case 1:
                AdListenerRef listenerRef2 = ((BannerAd) this.target).getListenerRef();
                if (listenerRef2 != null) {
                    ((AdCallback) listenerRef2).onClicked();
                    return;
                }
                return;
            case 2:
                ((MediationNativeListener) this.listener).onAdClicked((AbstractAdViewAdapter) this.target);
                return;
            case 3:
                // getHolder yields an InternalAdListener, which is cast to AdProcessWrapper before
                // the click is reported.
                InternalAdListener holder = ((NativeSlotA) this.target).getHolder();
                if (holder != null) {
                    ((AdProcessWrapper) holder).notifyAdClicked();
                    return;
                }
                return;
            case 4:
                InternalAdListener holder2 = ((AdManagerBannerAd) this.target).getHolder();
                if (holder2 != null) {
                    ((AdProcessWrapper) holder2).notifyAdClicked();
                    return;
                }
                return;
            case 5:
                InternalAdListener holder3 = ((NativeSlotC) this.target).getHolder();
                if (holder3 != null) {
                    ((AdProcessWrapper) holder3).notifyAdClicked();
                    return;
                }
                return;
            default:
                AdListenerRef listenerRef3 = ((BannerAd) this.target).getListenerRef();
                if (listenerRef3 != null) {
                    ((AdCallback) listenerRef3).onClicked();
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        // Only the mediation variant reacts to closing. Cases 0 and 1 break out and every other
        // variant returns, so banners and slots ignore this event.
        switch (this.variant) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                ((MediationNativeListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.target);
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Banner variants wrap the SDK error as an AdErrorInfo tagged LOAD_FAILED, keeping its
        // code and message; for example, a LoadAdError with code 3 reaches onLoadFailed as
        // LOAD_FAILED with code 3. Variant 2 passes the raw LoadAdError to the mediation listener.
        switch (this.variant) {
            case 0:
                ((AdLoadListener) this.listener).onLoadFailed(new AdErrorInfo(AdErrorInfo.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
                break;
            case 1:
                ((AdLoadListener) this.listener).onLoadFailed(new AdErrorInfo(AdErrorInfo.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
                break;
            case 2:
                ((MediationNativeListener) this.listener).onAdFailedToLoad((AbstractAdViewAdapter) this.target, loadAdError);
                return;
            case 3:
                ((NativeSlotA) this.target).post(new CallbackTask(2, this, loadAdError));
                return;
            case 4:
                ((AdManagerBannerAd) this.target).post(new CallbackTask(14, this, loadAdError));
                return;
            case 5:
                ((NativeSlotC) this.target).post(new CallbackTask(26, this, loadAdError));
                return;
            default:
                ((AdLoadListener) this.listener).onLoadFailed(new AdErrorInfo(AdErrorInfo.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
                break;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        // Impressions follow the same receivers as clicks: onImpression for banners, notifyAdShown
        // on slot holders, and onAdImpression for mediation. A null receiver again means the event
        // is dropped.
        switch (this.variant) {
            case 0:
                AdListenerRef listenerRef = ((BannerAd) this.target).getListenerRef();
                if (listenerRef != null) {
                    ((AdCallback) listenerRef).onImpression();
                    return;
                }
                return;
            case 1:
                AdListenerRef listenerRef2 = ((BannerAd) this.target).getListenerRef();
                if (listenerRef2 != null) {
                    ((AdCallback) listenerRef2).onImpression();
                    return;
                }
                return;
            case 2:
                ((MediationNativeListener) this.listener).onAdImpression((AbstractAdViewAdapter) this.target);
                return;
            case 3:
                InternalAdListener holder = ((NativeSlotA) this.target).getHolder();
                if (holder != null) {
                    ((AdProcessWrapper) holder).notifyAdShown();
                    return;
                }
                return;
            case 4:
                InternalAdListener holder2 = ((AdManagerBannerAd) this.target).getHolder();
                if (holder2 != null) {
                    ((AdProcessWrapper) holder2).notifyAdShown();
                    return;
                }
                return;
            case 5:
                InternalAdListener holder3 = ((NativeSlotC) this.target).getHolder();
                if (holder3 != null) {
                    ((AdProcessWrapper) holder3).notifyAdShown();
                    return;
                }
                return;
            default:
                AdListenerRef listenerRef3 = ((BannerAd) this.target).getListenerRef();
                if (listenerRef3 != null) {
                    ((AdCallback) listenerRef3).onImpression();
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        // Banner variants set the unit's loaded mark before calling onLoadSuccess, so the unit
        // already counts as loaded when the listener runs. Variant 2 ignores this event, because
        // its mediation listener receives loaded ads only through zza.
        switch (this.variant) {
            case 0:
                ((BannerAd) this.target).markLoaded();
                ((AdLoadListener) this.listener).onLoadSuccess();
                return;
            case 1:
                ((BannerAd) this.target).markLoaded();
                ((AdLoadListener) this.listener).onLoadSuccess();
                return;
            case 2:
                break;
            case 3:
                ((NativeSlotA) this.target).post(new IndexedCallbackTask(this, 28));
                break;
            case 4:
                ((AdManagerBannerAd) this.target).post(new AdTaskRunnable(this, 0));
                return;
            case 5:
                ((NativeSlotC) this.target).post(new AdTaskRunnable(this, 2));
                return;
            default:
                ((BannerAd) this.target).markLoaded();
                ((AdLoadListener) this.listener).onLoadSuccess();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        switch (this.variant) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                ((MediationNativeListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.target);
                return;
            default:
                return;
        }
    }

    @Override
    public void zza(UnifiedNativeAd unifiedNativeAd) {
        // Copies each field of the loaded UnifiedNativeAd onto a fresh mapper and hands it, with
        // the target adapter, to the mediation listener. It flags both impression recording and
        // click handling as overridden. The casts rely on the variant 2 pairing of listener and
        // target types.
        UnifiedNativeAdMapper mapper = new com.google.ads.mediation.a_2();
        mapper.setHeadline(unifiedNativeAd.zza());
        mapper.setImages(unifiedNativeAd.zzb());
        mapper.setBody(unifiedNativeAd.zzc());
        mapper.setIcon(unifiedNativeAd.zzd());
        mapper.setCallToAction(unifiedNativeAd.zze());
        mapper.setAdvertiser(unifiedNativeAd.zzf());
        mapper.setStarRating(unifiedNativeAd.zzg());
        mapper.setStore(unifiedNativeAd.zzh());
        mapper.setPrice(unifiedNativeAd.zzi());
        mapper.zzb(unifiedNativeAd.zzk());
        mapper.setOverrideImpressionRecording(true);
        mapper.setOverrideClickHandling(true);
        mapper.zza(unifiedNativeAd.zzj());
        ((MediationNativeListener) this.listener).onAdLoaded((AbstractAdViewAdapter) this.target, mapper);
    }

    /**
     * Forwards the ad object to the listener's zzc together with the target adapter; like zza, it
     * relies on the variant 2 field types.
     */
    @Override
    public void zzb(ep ad) {
        ((MediationNativeListener) this.listener).zzc((AbstractAdViewAdapter) this.target, ad);
    }

    /**
     * Forwards the ad object and its accompanying string to the listener's zzd, with the target
     * adapter first.
     */
    @Override
    public void zzc(ep ad, String text) {
        ((MediationNativeListener) this.listener).zzd((AbstractAdViewAdapter) this.target, ad, text);
    }
}
