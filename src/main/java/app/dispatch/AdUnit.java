package app.dispatch;

import ad.waterfall.ResultReceiver;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** A network ad of the waterfall whose load result comes back through TaskDispatcher. */
public abstract class AdUnit extends ResultReceiver {
    public AdUnit(AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit) {
        super(adsFormat, adUnit);
    }
}
