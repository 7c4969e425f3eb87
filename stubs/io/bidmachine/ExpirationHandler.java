// Stand-in for the ad SDK's ExpirationHandler (io.bidmachine): its listener.
package io.bidmachine;

public class ExpirationHandler {
    public interface Listener {
        void onExpired();
    }
}
