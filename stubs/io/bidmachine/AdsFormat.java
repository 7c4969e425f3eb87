// Stand-in for the ad SDK's AdsFormat (io.bidmachine).
package io.bidmachine;

public enum AdsFormat {
    Banner("banner", AdsType.Banner),
    Banner_320x50("banner_320x50", AdsType.Banner),
    Banner_728x90("banner_728x90", AdsType.Banner),
    Banner_300x250("banner_300x250", AdsType.Banner),
    Interstitial("interstitial", AdsType.Interstitial),
    InterstitialVideo("interstitial_video", AdsType.Interstitial),
    InterstitialStatic("interstitial_static", AdsType.Interstitial),
    Rewarded("rewarded", AdsType.Rewarded),
    RewardedVideo("rewarded_video", AdsType.Rewarded),
    RewardedStatic("rewarded_static", AdsType.Rewarded),
    Native("native", AdsType.Native);

    private final String remoteName;
    private final AdsType adsType;

    AdsFormat(String remoteName, AdsType adsType) {
        this.remoteName = remoteName;
        this.adsType = adsType;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public AdsType getAdsType() {
        return adsType;
    }

    public static AdsFormat byRemoteName(String name) {
        for (AdsFormat format : values()) if (format.remoteName.equals(name)) return format;
        return null;
    }
}
