// Stand-in for the ad SDK's callback adapter.
package mediation;

public class AdCallbackAdapter extends adapter.MeasurementServiceLocator implements bridge.AdListenerBridge {
    public AdCallbackAdapter(Object callback) {
        super((io.bidmachine.AdProcessCallback) callback);
    }

    public Object getCallback() {
        return processCallback;
    }

    public void onExpired() {
    }
}
