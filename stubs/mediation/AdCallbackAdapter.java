// Stand-in for the ad SDK's callback adapter.
package mediation;

public class AdCallbackAdapter implements bridge.AdListenerBridge {
    public Object callback;

    public AdCallbackAdapter(Object callback) {
        this.callback = callback;
    }

    public void onExpired() {
    }
}
