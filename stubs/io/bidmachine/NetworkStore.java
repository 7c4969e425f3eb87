// Stand-in for the ad SDK's init listener store (io.bidmachine.NetworkStore).
package io.bidmachine;

import errors.AdError;
import io.bidmachine.protobuf.InitResponse;

public interface NetworkStore {
    void onResult(AdError error);
    void onSuccess(InitResponse response);
}
