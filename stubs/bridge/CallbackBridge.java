// Stand-in for the BidMachine SDK's adapter callback that holds the ad's process callback.
package bridge;

public class CallbackBridge {

    public final Object processCallback;

    public CallbackBridge(Object processCallback) {
        this.processCallback = processCallback;
    }
}
