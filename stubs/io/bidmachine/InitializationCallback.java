// Stand-in for the ad SDK's InitializationCallback (io.bidmachine).
package io.bidmachine;

public interface InitializationCallback {
    void onInitialized();
}
