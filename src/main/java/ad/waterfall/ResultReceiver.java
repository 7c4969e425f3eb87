package ad.waterfall;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** A waterfall ad that keeps its network's load result as its response. */
public abstract class ResultReceiver extends InternalAd {
    public ResultReceiver(AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit) {
        super(adsFormat, adUnit);
    }

    public void setResult(AdResponse result) {
        adResponse = result;
    }
}
