// Stand-in for the UMP SDK's generated builder of the z2_2 message.
package com.google.android.gms.internal.consent_sdk;

import com.google.protobuf.GeneratedMessageLite;

public final class o2 extends GeneratedMessageLite.Builder<z2_2, o2> {
    public o2(z2_2 defaultInstance) {
        super(defaultInstance);
    }
}
