// Stand-in for the ad SDK's BidMachine facade (io.bidmachine): flag values for requests.
package io.bidmachine;

import java.util.List;

public class BidMachine {
    public static Object flagValue(boolean flag) {
        return flag;
    }

    public static Object alternateFlagValue(boolean flag) {
        return flag ? 1 : 0;
    }

    public static String f(String message, List items) {
        return message + " " + items;
    }

    /** The SDK's init request: no init server is reached here, so the SDK's default init response answers it. */
    public static void requestInit(com.google.android.gms.tasks.OnSuccessListener<Object> result) {
        result.onSuccess(new io.bidmachine.protobuf.InitResponse());
    }
}
