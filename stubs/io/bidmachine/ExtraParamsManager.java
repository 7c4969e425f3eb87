// Stand-in for the BidMachine SDK's io.bidmachine.ExtraParamsManager: no private params.
package io.bidmachine;

import android.content.Context;

import com.google.protobuf.Struct;

public final class ExtraParamsManager {

    private static final ExtraParamsManager INSTANCE = new ExtraParamsManager();

    public static ExtraParamsManager get() {
        return INSTANCE;
    }

    public Struct getPrivateStruct(Context context) {
        return null;
    }
}
