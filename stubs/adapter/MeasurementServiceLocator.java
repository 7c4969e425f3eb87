// Stand-in for the ad SDK's adapter callback that keeps the ad's process callback (adapter.MeasurementServiceLocator).
package adapter;

import bridge.CallbackBridge;
import io.bidmachine.AdProcessCallback;

public class MeasurementServiceLocator extends CallbackBridge {

    public MeasurementServiceLocator(AdProcessCallback processCallback) {
        super(processCallback);
    }

    public void notifyExpired() {
        ((AdProcessCallback) processCallback).processExpired();
    }
}
