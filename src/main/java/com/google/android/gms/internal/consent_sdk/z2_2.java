package com.google.android.gms.internal.consent_sdk;

import com.google.protobuf.GeneratedMessageLite;

public final class z2_2 extends GeneratedMessageLite<z2_2, o2> {
    private static final z2_2 zzb;
    private int zzd;
    private y2 zze;
    private m2_2 zzf;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                Object[] elements = new Object[]{"zzd", "zze", "zzf"};
                // the schema: two optional messages, fields 1 and 2, with has-bits in zzd
                return newMessageInfo(zzb, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", elements);
            case NEW_MUTABLE_INSTANCE:
                return new z2_2();
            case NEW_BUILDER:
                return new o2(z2_2.zzb);
            case GET_DEFAULT_INSTANCE:
                return z2_2.zzb;
            default:
                throw null;
        }
    }

    static {
        zzb = new z2_2();
        registerDefaultInstance(z2_2.class, zzb);
    }
}
