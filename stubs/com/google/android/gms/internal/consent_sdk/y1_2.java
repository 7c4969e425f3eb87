// Stand-in for the UMP SDK's generated builder of the z1_2 message.
package com.google.android.gms.internal.consent_sdk;

import com.google.protobuf.GeneratedMessageLite;

public final class y1_2 extends GeneratedMessageLite.Builder<z1_2, y1_2> {
    public y1_2(z1_2 defaultInstance) {
        super(defaultInstance);
    }

    public y1_2 n(String value) {
        copyOnWrite();
        z1_2.n(instance, value);
        return this;
    }

    public y1_2 o(String value) {
        copyOnWrite();
        z1_2.o(instance, value);
        return this;
    }
}
