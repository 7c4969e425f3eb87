// Stand-in for the ad SDK's AdsType (io.bidmachine).
package io.bidmachine;

public enum AdsType {
    Banner("banner"), Interstitial("interstitial"), Rewarded("rewarded"), Native("native");

    private final String name;

    AdsType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
