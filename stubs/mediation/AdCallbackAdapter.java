// Stand-in for the ad SDK's callback adapter.
package mediation;

public class AdCallbackAdapter extends adapter.MeasurementServiceLocator implements bridge.AdListenerBridge {
    public Object callback;

    public AdCallbackAdapter(Object callback) {
        super((io.bidmachine.AdProcessCallback) callback);
        this.callback = callback;
    }

    public void onExpired() {
    }
}
