package com.google.android.gms.internal.consent_sdk;

import com.google.protobuf.GeneratedMessageLite;

public final class z1_2 extends GeneratedMessageLite<z1_2, y1_2> {
    private static final z1_2 zzb;
    private int zzd;
    private String zze = "";
    private String zzf = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                Object[] elements = new Object[]{"zzd", "zze", "zzf"};
                // the schema: two optional strings, fields 1 and 2, with has-bits in zzd
                return newMessageInfo(zzb, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", elements);
            case NEW_MUTABLE_INSTANCE:
                return new z1_2();
            case NEW_BUILDER:
                return new y1_2(z1_2.zzb);
            case GET_DEFAULT_INSTANCE:
                return z1_2.zzb;
            default:
                throw null;
        }
    }

    static {
        zzb = new z1_2();
        registerDefaultInstance(z1_2.class, zzb);
    }

    public static y1_2 m() {
        return zzb.createBuilder();
    }

    public static void n(z1_2 instance, String value) {
        value.getClass();
        instance.zzd |= 1;
        instance.zze = value;
    }

    public static void o(z1_2 instance, String value) {
        value.getClass();
        instance.zzd |= 2;
        instance.zzf = value;
    }
}
