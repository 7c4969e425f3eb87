package com.google.android.gms.internal.consent_sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class z4_2 extends GeneratedMessageLite {
    private static final z4_2 zzb;
    private Internal.IntList zzd = emptyIntList();

    static {
        z4_2 info;
        z4_2 info2 = new z4_2();

        info = info2;
        zzb = info;
        registerDefaultInstance(z4_2.class, info);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                Byte defaultInstance = (byte) 1;
                return defaultInstance;

            case BUILD_MESSAGE_INFO:
                Object[] defaultInstanceBase = new Object[]{"zzd", q4_2.g};
                z4_2 definitions = zzb;
                // the schema: one repeated closed enum, field 1
                return newMessageInfo(definitions, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u081e", defaultInstanceBase);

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
