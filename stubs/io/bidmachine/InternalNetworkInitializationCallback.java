// Stand-in for the ad SDK's InternalNetworkInitializationCallback (io.bidmachine).
package io.bidmachine;

public interface InternalNetworkInitializationCallback {
    void onSuccess(NetworkAdapter adapter);
    void onFail(NetworkAdapter adapter, String message);
}
