// Stand-in for the BidMachine SDK's event tracker: logs each tracked event.
package tracking;

import android.util.Log;

import com.google.protobuf.Struct;

import core.AdErrorInfo;
import io.bidmachine.AdsType;
import io.bidmachine.protobuf.AdExtension;

public class EventConfigHolder {

    public final Object configuration;

    public EventConfigHolder(AdExtension.EventConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void trackEvent(AdExtension.EventConfiguration configuration, int action, boolean flag, long startMs, long finishMs,
                                  AdsType adsType, String sdk, Double price, Struct ext, AdErrorInfo error) {
        Log.i("EventConfigHolder", "track " + action + " " + adsType + " " + sdk + " " + price + (error != null ? " " + error.description : ""));
    }
}
