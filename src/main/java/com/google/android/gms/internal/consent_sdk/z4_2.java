package com.google.android.gms.internal.consent_sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class z4_2 extends GeneratedMessageLite {
    private static final z4_2 zzb;
    private Internal.IntList zzd = emptyIntList();

    static {
        zzb = new z4_2();
        registerDefaultInstance(z4_2.class, zzb);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;

            case BUILD_MESSAGE_INFO:
                Object[] elements = new Object[]{"zzd", q4_2.g};
                // the schema: one repeated closed enum, field 1
                return newMessageInfo(zzb, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u081e", elements);

            case NEW_MUTABLE_INSTANCE:
                return new z4_2();

            case NEW_BUILDER:
                return new z3_2(zzb);

            case GET_DEFAULT_INSTANCE:
                return zzb;

            default:
                throw null;
        }
    }
}
