/*
 * Marks full-screen ads that reward the user; it adds nothing to InterstitialAdBase, passes every
 * constructor argument up, and leaves show to its subclasses.
 */
package ad.waterfall;

import consent.ConsentPrefs;
import env.AdEnvironment;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** A full-screen waterfall ad that rewards the user. */
public abstract class RewardedAdBase extends InterstitialAdBase {

    public RewardedAdBase(AdEnvironment adEnvironment, AdWaterfallConfig adWaterfallConfig, AdsFormat adsFormat,
                          Waterfall.Configuration.AdUnit adUnit, ConsentPrefs consentPrefs) {
        super(adEnvironment, adWaterfallConfig, adsFormat, adUnit, consentPrefs);
    }
}
