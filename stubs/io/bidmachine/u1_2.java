// Stand-in for the ad SDK's init-finish task (io.bidmachine.u1_2): stores the mode, then notifies.
package io.bidmachine;

import app.support.PrefsProvider;
import io.bidmachine.protobuf.InitResponse;

public final class u1_2 implements Runnable {
    private final w1_2 sdk;
    private final int restrictionMode;

    public u1_2(w1_2 sdk, String data, InitResponse response, String label, int restrictionMode) {
        this.sdk = sdk;
        this.restrictionMode = restrictionMode;
    }

    @Override
    public void run() {
        if (sdk.s != null && restrictionMode > 0) {
            PrefsProvider.get(sdk.s).edit().putInt("restriction_mode", restrictionMode - 1).apply();
        }
        sdk.i();
    }
}
