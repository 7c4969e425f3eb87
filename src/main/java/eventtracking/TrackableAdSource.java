package eventtracking;

import io.bidmachine.TrackEventType;
import java.util.ArrayList;

/** An ad that has tracking URLs per event type. */
public interface TrackableAdSource extends TrackableAd {
    ArrayList<String> getTrackingUrls(TrackEventType type);
}
