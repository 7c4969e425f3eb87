/*
 * Base for a GAM interstitial slot in the ad waterfall: it passes its environment, config, format,
 * unit and consent prefs to InterstitialAdBase and adds a public field for the loaded
 * interstitial, which stays null until assigned.
 */
package app.dispatch;

import ad.waterfall.AdWaterfallConfig;
import ad.waterfall.InterstitialAdBase;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import consent.ConsentPrefs;
import env.AdEnvironment;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** A GAM interstitial slot that the interstitial load callback fills as its variant 4. */
public abstract class InterstitialSlotC extends InterstitialAdBase {
    public AdManagerInterstitialAd interstitialAd;

    public InterstitialSlotC(AdEnvironment adEnvironment, AdWaterfallConfig adWaterfallConfig, AdsFormat adsFormat,
                             Waterfall.Configuration.AdUnit adUnit, ConsentPrefs consentPrefs) {
        super(adEnvironment, adWaterfallConfig, adsFormat, adUnit, consentPrefs);
    }
}
