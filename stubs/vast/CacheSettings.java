// Stand-in for the ad SDK's cached VAST response (vast.CacheSettings).
package vast;

import io.bidmachine.iab.vast.processor.VastAd;

public class CacheSettings {
    public VastAd vastAd;
    public Float skipOffset;
}
