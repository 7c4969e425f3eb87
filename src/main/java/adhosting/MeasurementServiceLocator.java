package adhosting;

import adprocess.AdProcessHolder;
import io.bidmachine.AdProcessCallback;

/** An ad process holder that passes events to the ad's process callback. */
public class MeasurementServiceLocator implements AdProcessHolder {
    public final AdProcessCallback callback;
    public boolean shownReported;

    public MeasurementServiceLocator(AdProcessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        callback.processClicked(null, null);
    }

    public void reportShown() {
        shownReported = true;
    }
}
