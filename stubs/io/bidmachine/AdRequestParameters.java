// Stand-in for the ad SDK's AdRequestParameters (io.bidmachine).
package io.bidmachine;

public class AdRequestParameters {
    private final AdsType adsType;

    public AdRequestParameters(AdsType adsType) {
        this.adsType = adsType;
    }

    public AdsType getAdsType() {
        return adsType;
    }

    public boolean isParametersMatched(AdRequestParameters other) {
        return other != null && adsType == other.adsType;
    }
}
