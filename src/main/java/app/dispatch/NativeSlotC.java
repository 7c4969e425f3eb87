/*
 * Base for a GAM banner slot in the ad waterfall: construction is passed on to BannerAdBase, and
 * getAdView returns the public adView field, so it returns null until that field is assigned.
 */
package app.dispatch;

import ad.waterfall.AdWaterfallConfig;
import ad.waterfall.BannerAdBase;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import consent.ConsentPrefs;
import env.AdEnvironment;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** A GAM banner slot whose events the ad event relay forwards as its variant 5. */
public abstract class NativeSlotC extends BannerAdBase {
    public AdManagerAdView adView;

    public NativeSlotC(AdEnvironment adEnvironment, AdWaterfallConfig adWaterfallConfig, AdsFormat adsFormat,
                        Waterfall.Configuration.AdUnit adUnit, ConsentPrefs consentPrefs) {
        super(adEnvironment, adWaterfallConfig, adsFormat, adUnit, consentPrefs);
    }

    @Override
    public AdManagerAdView getAdView() {
        return adView;
    }
}
