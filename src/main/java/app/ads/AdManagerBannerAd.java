/*
 * Wraps an Ad Manager banner view as one ad unit of the waterfall. load builds a fresh view sized
 * to adSize, wires a relay for load events and a listener for paid events, then requests an ad
 * built from the unit's settings. getAdView exposes the current view, and release unhooks and
 * destroys it, leaving the field null until the next load.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import env.AdEnvironment;

import ad.waterfall.AdUnitResultHandler;
import ad.waterfall.BannerAdBase;
import ad.waterfall.AdWaterfallConfig;

import ads.bridge.AdEventRelay;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import consent.ConsentPrefs;

public final class AdManagerBannerAd extends BannerAdBase {
    /**
     * Fixed at construction, so every view that load creates gets this same size.
     */
    public final AdSize adSize;
    public AdManagerAdView adView;

    @Override
    public final void release() {
        // The null check makes a second release, or a release before any load, do nothing.
        if (adView != null) {
            // The paid listener is removed before destroy so no paid event reaches this ad after
            // release.
            adView.setOnPaidEventListener(null);
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public final void load(Context context, AdUnitResultHandler handler) {
        // Each call creates a new view and overwrites the field.
        adView = new AdManagerAdView(context);
        // The view fills its parent in both dimensions.
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Waterfall.Configuration.AdUnit adUnit = this.adUnit;

        adView.setAdUnitId(adUnit.getAdUnitId());
        // Listeners and size are set before loadAd so the outcome of this request reaches the
        // relay and the handler.
        adView.setAdListener(new AdEventRelay(4, this, handler));
        adView.setOnPaidEventListener(new BannerPaidEventListener(this));
        adView.setAdSize(adSize);
        adView.loadAd(AdRequestUtils.buildAdRequest(adUnit));
    }

    @Override
    public final AdManagerAdView getAdView() {
        return adView;
    }

    public AdManagerBannerAd(
            AdEnvironment adEnvironment,
            AdWaterfallConfig adWaterfallConfig,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            ConsentPrefs consentPrefs,
            AdSize adSize
    ) {
        super(adEnvironment, adWaterfallConfig, adsFormat, adUnit, consentPrefs);
        this.adSize = adSize;
    }
}
