/*
 * Loads and tears down a Google Ad Manager banner view of a fixed size for one ad unit. load
 * creates a new AdManagerAdView and attaches an AdEventRelay, which reports load outcome, clicks
 * and impressions back through this unit and the given AdLoadListener; it then starts the request.
 * destroy releases the view. The variant chooses the request factory and the relay variant.
 */
package ads.bridge;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import secondary.AdRequestFactoryB;

import io.bidmachine.AdsFormat;

import loading.AdLoadListener;

import adunit.AdRequestContext;
import adunit.AdUnitConfig;
import adunit.BaseAdUnit;

import tertiary.AdRequestFactoryC;

public final class BannerAd extends BaseAdUnit {

    /**
     * Created by load and cleared by destroy; it is null before the first load and after destroy.
     */
    public AdManagerAdView bannerView;
    /**
     * 0 and 1 use AdRequestFactory and AdRequestFactoryB with relay variants 0 and 1. Any other
     * value uses AdRequestFactoryC with relay variant 6, which AdEventRelay handles in its default
     * banner branches.
     */
    public final int variant;
    /**
     * Fixed creative size applied to every view this unit creates, chosen by AdFactory from the
     * format.
     */
    public final AdSize adSize;

    public BannerAd(AdRequestContext adRequestContext, AdsFormat adsFormat, AdUnitConfig adUnitConfig, AdSize adSize, int variant) {
        super(adRequestContext, adsFormat, adUnitConfig);
        this.variant = variant;
        this.adSize = adSize;
    }

    @Override
    public final void destroy() {
        // Destroys the view and nulls the field, so a repeated destroy, or one before any load,
        // finds null and does nothing.
        switch (this.variant) {
            case 0:
                AdManagerAdView adManagerAdView = this.bannerView;
                if (adManagerAdView != null) {
                    adManagerAdView.destroy();
                    this.bannerView = null;
                    return;
                }
                return;
            case 1:
                AdManagerAdView adManagerAdView2 = this.bannerView;
                if (adManagerAdView2 != null) {
                    adManagerAdView2.destroy();
                    this.bannerView = null;
                    return;
                }
                return;
            default:
                AdManagerAdView adManagerAdView3 = this.bannerView;
                if (adManagerAdView3 != null) {
                    adManagerAdView3.destroy();
                    this.bannerView = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final void load(Context context, AdLoadListener adLoadListener) {
        switch (this.variant) {
            case 0:
                this.bannerView = new AdManagerAdView(context);
                // The view fills its container in both directions while the creative size stays
                // fixed by adSize.
                this.bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The ad unit ID, listener and size are all set before loadAd, so the request is
                // configured and the relay is attached before any result can arrive.
                this.bannerView.setAdUnitId(this.config.adUnitId);
                // The relay gets this unit as its target, so AdEventRelay can mark it loaded and
                // read its listener reference for clicks and impressions.
                this.bannerView.setAdListener(new AdEventRelay(0, this, adLoadListener));
                this.bannerView.setAdSize(this.adSize);
                this.bannerView.loadAd(AdRequestFactory.createRequest(this.requestContext, this.config));
                return;
            case 1:
                this.bannerView = new AdManagerAdView(context);
                this.bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                this.bannerView.setAdUnitId(this.config.adUnitId);
                this.bannerView.setAdListener(new AdEventRelay(1, this, adLoadListener));
                this.bannerView.setAdSize(this.adSize);
                this.bannerView.loadAd(AdRequestFactoryB.createRequest(this.requestContext, this.config));
                return;
            default:
                this.bannerView = new AdManagerAdView(context);
                this.bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                this.bannerView.setAdUnitId(this.config.adUnitId);
                this.bannerView.setAdListener(new AdEventRelay(6, this, adLoadListener));
                this.bannerView.setAdSize(this.adSize);
                this.bannerView.loadAd(AdRequestFactoryC.createRequest(this.requestContext, this.config));
                return;
        }
    }
}
