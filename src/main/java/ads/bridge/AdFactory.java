/*
 * Builds Google Ad Manager ad units for a requested BidMachine ad format and reports the Google
 * Mobile Ads SDK version. The variant given at construction selects one of three build paths.
 * These paths differ only in the variant number handed to each unit. For BannerAd and
 * InterstitialAdWrapper, that number then picks the request factory and the callback wiring used
 * during load. Formats other than the banner, interstitial and rewarded ones yield null.
 */
package ads.bridge;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;

import versions.AdVersion;

import io.bidmachine.AdsFormat;

import adunit.AdRequestContext;
import adunit.AdUnitConfig;
import adunit.BaseAdUnit;

public final class AdFactory {
    /**
     * Selects the build path: 0 and 1 pass that same number on to the units they create, and any
     * other value passes 2.
     */
    public final int variant;
    public final int slot;
    public final AdVersion version;

    public AdFactory(int slot, AdVersion adVersion, int variant) {
        this.variant = variant;
        this.slot = slot;
        this.version = adVersion;
    }

    /**
     * Maps the format to a unit type and, for banners, to a fixed AdSize. Banner and Banner_320x50
     * both give AdSize.BANNER, Banner_728x90 gives LEADERBOARD and Banner_300x250 gives
     * MEDIUM_RECTANGLE. For example, variant 7 with Banner_728x90 falls to the default path and
     * returns a BannerAd with LEADERBOARD and variant 2. Callers must handle a null result for
     * unsupported formats.
     */
    public final BaseAdUnit createAd(AdRequestContext adRequestContext, AdsFormat adsFormat, AdUnitConfig adUnitConfig) {
        switch (this.variant) {
            case 0:
                switch (adsFormat) {
                    case Banner:
                    case Banner_320x50:
                        return new BannerAd(adRequestContext, adsFormat, adUnitConfig, AdSize.BANNER, 0);
                    case Banner_728x90:
                        return new BannerAd(adRequestContext, adsFormat, adUnitConfig, AdSize.LEADERBOARD, 0);
                    case Banner_300x250:
                        return new BannerAd(adRequestContext, adsFormat, adUnitConfig, AdSize.MEDIUM_RECTANGLE, 0);
                    // All three interstitial formats share one wrapper type. The format is passed
                    // on unchanged, so video and static are not told apart at this point.
                    case Interstitial:
                    case InterstitialVideo:
                    case InterstitialStatic:
                        return new InterstitialAdWrapper(adRequestContext, adsFormat, adUnitConfig, 0);
                    case Rewarded:
                    case RewardedVideo:
                    case RewardedStatic:
                        return new RewardedAdUnit(adRequestContext, adsFormat, adUnitConfig, 0);
                    default:
                        return null;
                }
            case 1:
                switch (adsFormat) {
                    case Banner:
                    case Banner_320x50:
                        return new BannerAd(adRequestContext, adsFormat, adUnitConfig, AdSize.BANNER, 1);
                    case Banner_728x90:
                        return new BannerAd(adRequestContext, adsFormat, adUnitConfig, AdSize.LEADERBOARD, 1);
                    case Banner_300x250:
                        return new BannerAd(adRequestContext, adsFormat, adUnitConfig, AdSize.MEDIUM_RECTANGLE, 1);
                    case Interstitial:
                    case InterstitialVideo:
                    case InterstitialStatic:
                        return new InterstitialAdWrapper(adRequestContext, adsFormat, adUnitConfig, 1);
                    case Rewarded:
                    case RewardedVideo:
                    case RewardedStatic:
                        return new RewardedAdUnit(adRequestContext, adsFormat, adUnitConfig, 1);
                    default:
                        return null;
                }
            default:
                switch (adsFormat) {
                    case Banner:
                    case Banner_320x50:
                        return new BannerAd(adRequestContext, adsFormat, adUnitConfig, AdSize.BANNER, 2);
                    case Banner_728x90:
                        return new BannerAd(adRequestContext, adsFormat, adUnitConfig, AdSize.LEADERBOARD, 2);
                    case Banner_300x250:
                        return new BannerAd(adRequestContext, adsFormat, adUnitConfig, AdSize.MEDIUM_RECTANGLE, 2);
                    case Interstitial:
                    case InterstitialVideo:
                    case InterstitialStatic:
                        return new InterstitialAdWrapper(adRequestContext, adsFormat, adUnitConfig, 2);
                    case Rewarded:
                    case RewardedVideo:
                    case RewardedStatic:
                        return new RewardedAdUnit(adRequestContext, adsFormat, adUnitConfig, 2);
                    default:
                        return null;
                }
        }
    }

    /**
     * Reads the SDK's VersionInfo and copies its major, minor and micro numbers into an AdVersion,
     * so major m, minor n and micro p become AdVersion(m, n, p). All three branches are identical,
     * so the variant never changes the result.
     */
    public final AdVersion getSdkVersion() {
        switch (this.variant) {
            case 0: {
                VersionInfo versionInfo = MobileAds.getVersion();
                return new AdVersion(versionInfo.getMajorVersion(), versionInfo.getMinorVersion(), versionInfo.getMicroVersion());
            }
            case 1: {
                VersionInfo versionInfo = MobileAds.getVersion();
                return new AdVersion(versionInfo.getMajorVersion(), versionInfo.getMinorVersion(), versionInfo.getMicroVersion());
            }
            default: {
                VersionInfo versionInfo = MobileAds.getVersion();
                return new AdVersion(versionInfo.getMajorVersion(), versionInfo.getMinorVersion(), versionInfo.getMicroVersion());
            }
        }
    }
}
