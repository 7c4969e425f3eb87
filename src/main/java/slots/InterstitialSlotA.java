/*
 * Abstract base for a GAM interstitial slot. It passes its environment, waterfall config, format,
 * ad unit and consent preferences unchanged to InterstitialAdBase and adds a public field for the
 * loaded interstitial.
 */
package slots;

import ad.waterfall.AdWaterfallConfig;
import ad.waterfall.InterstitialAdBase;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import consent.ConsentPrefs;
import env.AdEnvironment;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** A GAM interstitial slot that the interstitial load callback fills as its variant 2. */
public abstract class InterstitialSlotA extends InterstitialAdBase {
    /**
     * Starts null; this class never assigns it.
     */
    public AdManagerInterstitialAd interstitialAd;

    public InterstitialSlotA(AdEnvironment adEnvironment, AdWaterfallConfig adWaterfallConfig, AdsFormat adsFormat,
                             Waterfall.Configuration.AdUnit adUnit, ConsentPrefs consentPrefs) {
        super(adEnvironment, adWaterfallConfig, adsFormat, adUnit, consentPrefs);
    }
}
