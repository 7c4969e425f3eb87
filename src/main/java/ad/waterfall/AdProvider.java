package ad.waterfall;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** Makes the ad that loads one configuration unit. */
public interface AdProvider {

    InternalAd createAd(AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit);
}
