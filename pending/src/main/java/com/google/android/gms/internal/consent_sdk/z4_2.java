package com.google.android.gms.internal.consent_sdk;

public final class z4_2 extends a6_2 {
    private static final z4_2 zzb;
    private c6 zzd = b6.e;

    static {
        z4_2 info;
        z4_2 info2 = new z4_2();

        info = info2;
        zzb = info;
        a6_2.l(z4_2.class, info);
    }

    @Override
    public final Object f(int i) {
        switch (i - 1) {
            case 0:
                Byte defaultInstance = (byte) 1;
                return defaultInstance;

            case 2:
                Object[] defaultInstanceBase = new Object[]{"", q4_2.g};
                z4_2 definitions = zzb;
                return new v6_2(definitions, "", defaultInstanceBase);

            case 3:
                return new z4_2();

            case 4:
                return new z3_2(zzb);

            case 5:
                return zzb;

            default:
                throw null;
        }
    }
}
