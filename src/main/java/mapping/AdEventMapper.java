package mapping;

import adevents.AdEvent;
import core.AdErrorInfo;

/** Turns an MRAID view's error event into the ad error the SDK callback takes. */
public final class AdEventMapper {

    public static AdErrorInfo toAdError(AdEvent event) {
        return new AdErrorInfo(event.code, event.message);
    }
}
