/*
 * Serves banner ads reserved in advance, either by the internal waterfall (type 0, with an
 * InternalAdManager as owner) or by GAM (any other type, with a GamAdManager as owner). load looks
 * up the ad reserved for the given NetworkAdUnit, attaches a load listener to it and remembers it
 * in currentAd. getTrackingParams, onShown and destroy then act on that remembered ad. A missing
 * or non-banner reserved ad is reported as a load failure instead.
 */
package ad.waterfall;

import android.text.TextUtils;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import adapter.AdCallback;
import adapter.AdParams;
import adapter.BannerAdCallback;
import adapter.NetworkAd;
import adapter.NetworkConfigParams;
import banner.GamBannerAd;
import bridge.CallbackBridge;
import core.AdErrorInfo;
import enums.MatchMode;
import gam.GamAdManager;
import internal.GamLoadListener;
import internal.InternalGamAd;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.ExpirationHandler;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.j1_2;
import util.SdkLogger;
import util.VisibilitySource;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WaterfallAdListener extends NetworkAd {

    /**
     * Set when load finds a reserved banner ad and cleared by destroy; for type 0 its runtime type
     * must be InternalBannerAd, and otherwise GamBannerAd, or the casts in the later methods throw
     * ClassCastException.
     */
    public ExpirationHandler.Listener currentAd;
    // 0：内部瀑布流广告；其他：GAM 广告
    public final int type;
    /**
     * An InternalAdManager when type is 0 and a GamAdManager otherwise; load casts it accordingly.
     */
    public final Object owner;

    public WaterfallAdListener(final Object owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public Map getTrackingParams() {
        // For internal ads the params come from the served ad and are null before load or after
        // destroy; GAM ads use the inherited params.
        switch (type) {
            case 0: {
                InternalAd adUnit = (InternalBannerAd) currentAd;
                return adUnit != null ? adUnit.trackingParams : null;
            }
            default:
                return super.getTrackingParams();
        }
    }

    @Override
    public final void load(
            final ContextProvider contextProvider,
            final AdCallback callback,
            final AdParams adParams,
            final NetworkConfigParams params,
            final NetworkAdUnit networkAdUnit) {
        switch (type) {
            case 0: {
                final BannerAdCallback bannerCallback = (BannerAdCallback) callback;
                final InternalAdLoadListener loadListener = new InternalAdLoadListener(bannerCallback);
                final InternalAdManager adManager = (InternalAdManager) this.owner;

                // The ad must have been reserved in the registry under this NetworkAdUnit
                // beforehand; a null result is reported as an internal load failure with no ad
                // attached.
                InternalAd reservedAd = adManager.registry.getAd(networkAdUnit);
                if (reservedAd == null) {
                    SdkLogger.log(adManager.logger, () -> new Object[]{"Reserved ad not found", networkAdUnit});
                    // The failure goes through a fresh listener wrapping the callback, and
                    // currentAd keeps its previous value.
                    InternalAdManager.notifyLoadFailed(
                            loadListener,
                            null,
                            AdErrorInfo.internal("Can't find reserved InternalAd by NetworkAdUnit"));
                } else if (reservedAd instanceof InternalBannerAd) {
                    // The ad holds its load listener only through a WeakReference, so the ad alone
                    // does not keep the listener alive.
                    reservedAd.listenerRef = new WeakReference<>(loadListener);
                    final InternalBannerAd bannerAd = (InternalBannerAd) reservedAd;
                    currentAd = bannerAd;

                    // When the unit overrides callbacks, the visibility source for this placement
                    // is set to BidMachine.
                    if (bannerAd.adUnit.getOverrideCallbacks()) {
                        ((AdProcessCallback) ((CallbackBridge) bannerCallback).processCallback)
                                .setVisibilitySource(VisibilitySource.BidMachine);
                    }
                    AdManagerAdView view = bannerAd.getAdView();
                    ((j1_2) bannerCallback).o(view);
                } else {
                    // Unlike the not-found case, a reserved ad of another type is passed along
                    // with the error.
                    InternalAdManager.notifyLoadFailed(
                            loadListener,
                            reservedAd,
                            AdErrorInfo.internal("InternalAd object has an incompatible ad type"));
                }
                return;
            }
            default: {
                final BannerAdCallback bannerCallback = (BannerAdCallback) callback;
                final GamAdManager gamAdManager = (GamAdManager) this.owner;
                // All three params are required and are checked in this order; only the first
                // missing one is reported, and no cached ad is looked up in that case.
                String adUnitId = params.getString("ad_unit_id");
                String score = params.getString("score");
                String price = params.getString("price");
                if (TextUtils.isEmpty(adUnitId)) {
                    AdErrorInfo error = AdErrorInfo.missingParam("ad_unit_id");
                    ((AdProcessCallback) ((CallbackBridge) bannerCallback).processCallback).processLoadFail(error);
                } else if (TextUtils.isEmpty(score)) {
                    AdErrorInfo error = AdErrorInfo.missingParam("score");
                    ((AdProcessCallback) ((CallbackBridge) bannerCallback).processCallback).processLoadFail(error);
                } else if (TextUtils.isEmpty(price)) {
                    AdErrorInfo error = AdErrorInfo.missingParam("price");
                    ((AdProcessCallback) ((CallbackBridge) bannerCallback).processCallback).processLoadFail(error);
                } else {
                    // Without network visibility, the visibility source is switched to BidMachine
                    // before the ad is looked up.
                    if (!gamAdManager.networkVisibility) {
                        ((AdProcessCallback) ((CallbackBridge) bannerCallback).processCallback)
                                .setVisibilitySource(VisibilitySource.BidMachine);
                    }
                    final GamLoadListener loadListener = new GamLoadListener(bannerCallback);
                    // GAM ads are looked up in the manager's cache by the same NetworkAdUnit key.
                    InternalGamAd gamAd = gamAdManager.cache.getAd(networkAdUnit);
                    if (gamAd == null) {
                        SdkLogger.log(gamAdManager.logger, () -> new Object[]{"Reserved GAM ad not found", networkAdUnit});
                        GamAdManager.notifyLoadFailed(
                                loadListener,
                                null,
                                AdErrorInfo.internal("Can't find reserved GAMAd by NetworkAdUnit"));
                    } else if (gamAd instanceof GamBannerAd) {
                        gamAd.listenerRef = new WeakReference<>(loadListener);
                        final GamBannerAd bannerAd = (GamBannerAd) gamAd;
                        currentAd = bannerAd;
                        AdManagerAdView adView;
                        switch (bannerAd.variant) {
                            case 0:
                                adView = bannerAd.adView;
                                break;
                            case 1:
                                adView = bannerAd.adView;
                                break;
                            default:
                                adView = bannerAd.adView;
                                break;
                        }
                        ((j1_2) bannerCallback).o(adView);
                    } else {
                        GamAdManager.notifyLoadFailed(
                                loadListener,
                                gamAd,
                                AdErrorInfo.internal("InternalGAM object has an incompatible ad type"));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void destroy() {
        switch (type) {
            case 0: {
                // Destroys the served ad once and clears currentAd, so a repeated destroy does
                // nothing.
                final InternalAd adUnit = (InternalBannerAd) currentAd;
                if (adUnit != null) {
                    int state = adUnit.state;
                    adUnit.destroy(state != 0 && MatchMode.ordinal(state) >= 4);
                    currentAd = null;
                }
                return;
            }
            default: {
                final InternalGamAd gamAd = (GamBannerAd) currentAd;
                if (gamAd != null) {
                    int state = gamAd.state;
                    gamAd.destroy(state != 0 && MatchMode.ordinal(state) >= 4);
                    currentAd = null;
                }
                return;
            }
        }
    }

    @Override
    public final void onShown() {
        switch (type) {
            case 0: {
                // Forwards the show to the served ad; a show before load or after destroy is
                // ignored.
                final InternalAd adUnit = (InternalBannerAd) currentAd;
                if (adUnit != null) {
                    adUnit.onShown();
                }
                return;
            }
            default: {
                final InternalGamAd gamAd = (GamBannerAd) currentAd;
                if (gamAd != null) {
                    gamAd.onShown();
                }
                return;
            }
        }
    }
}
