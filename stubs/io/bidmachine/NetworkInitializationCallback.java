// Stand-in for the ad SDK's NetworkInitializationCallback (io.bidmachine).
package io.bidmachine;

public interface NetworkInitializationCallback {
    void onSuccess();
    void onFail(String message);
}
