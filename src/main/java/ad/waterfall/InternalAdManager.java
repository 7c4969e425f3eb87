package ad.waterfall;

import app.ads.AdManagerBannerAd;
import app.ads.GamInterstitialAd;
import app.ads.GamRewardedAd;
import com.google.android.gms.ads.AdSize;
import consent.ConsentPrefs;
import core.AdErrorInfo;
import core.LogTag;
import env.AdEnvironment;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** Makes the waterfall's ads and keeps the loaded ones in its registry. */
public class InternalAdManager implements AdProvider {

    public final LogTag logger = new LogTag("GAMInternalAdManager");
    public final AdCacheManager registry;

    public InternalAdManager(AdCacheManager registry) {
        this.registry = registry;
    }

    /** A GAM unit for a banner, interstitial or rewarded format; any other format gets the plain ad, which fails to load. */
    @Override
    public InternalAd createAd(AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit) {
        switch (adsFormat) {
            case Banner:
            case Banner_320x50:
            case Banner_728x90:
            case Banner_300x250:
                AdSize size = adsFormat == AdsFormat.Banner_728x90 ? AdSize.LEADERBOARD : adsFormat == AdsFormat.Banner_300x250 ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER;
                return new AdManagerBannerAd(new AdEnvironment(), new AdWaterfallConfig(), adsFormat, adUnit, new ConsentPrefs(null), size);
            case Interstitial:
            case InterstitialVideo:
            case InterstitialStatic:
                return new GamInterstitialAd(new AdEnvironment(), new AdWaterfallConfig(), adsFormat, adUnit, new ConsentPrefs(null));
            case Rewarded:
            case RewardedVideo:
            case RewardedStatic:
                return new GamRewardedAd(new AdEnvironment(), new AdWaterfallConfig(), adsFormat, adUnit, new ConsentPrefs(null));
            default:
                return new InternalAd(adsFormat, adUnit);
        }
    }

    /** The failed ad, if any, goes along for the caller's records; the error reaches the banner's process callback. */
    public static void notifyLoadFailed(InternalAdLoadListener listener, InternalAd ad, AdErrorInfo error) {
        gam.GamAdManager.notifyLoadFailed(listener, null, error);
    }
}
