// Stand-in for the ad SDK's AdsFormat (io.bidmachine).
package io.bidmachine;

public enum AdsFormat {
    Banner("banner"), Interstitial("interstitial"), Rewarded("rewarded"), Native("native");

    private final String remoteName;

    AdsFormat(String remoteName) {
        this.remoteName = remoteName;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public static AdsFormat byRemoteName(String name) {
        for (AdsFormat format : values()) if (format.remoteName.equals(name)) return format;
        return null;
    }
}
