package com.google.android.gms.internal.consent_sdk;

public final class z2_2 extends a6_2 {
    private static final z2_2 zzb;
    private int zzd;
    private y2 zze;
    private m2_2 zzf;

    @Override
    public final Object f(int i) {
        int i1 = i - 1;
        switch (i1) {
            case 0:
                Byte valueOf = (byte) 1;
                return valueOf;
            case 2:
                Object[] elements = new Object[]{"", "", ""};
                z2_2 instance = z2_2.zzb;
                return new v6_2(instance, "", elements);
            case 3:
                return new z2_2();
            case 4:
                return new o2(z2_2.zzb);
            case 5:
                return z2_2.zzb;
            default:
                throw null;
        }
    }

    static {
        z2_2 info;
        z2_2 info2 = new z2_2();

        info = info2;
        zzb = info;
        a6_2.l(z2_2.class, info);
    }
}
