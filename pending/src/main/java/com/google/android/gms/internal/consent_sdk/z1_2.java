package com.google.android.gms.internal.consent_sdk;

public final class z1_2 extends a6_2 {
    private static final z1_2 zzb;
    private int zzd;
    private String zze = "";
    private String zzf = "";

    @Override
    public final Object f(int i) {
        int i1 = i - 1;
        switch (i1) {
            case 0:
                Byte valueOf = (byte) 1;
                return valueOf;
            case 2:
                Object[] elements = new Object[]{"", "", ""};
                z1_2 instance = z1_2.zzb;
                return new v6_2(instance, "", elements);
            case 3:
                return new z1_2();
            case 4:
                return new y1_2(z1_2.zzb);
            case 5:
                return z1_2.zzb;
            default:
                throw null;
        }
    }

    static {
        z1_2 info;
        z1_2 info2 = new z1_2();

        info = info2;
        zzb = info;
        a6_2.l(z1_2.class, info);
    }

    public static y1_2 m() {
        return (y1_2) zzb.g();
    }

    public static void n(z1_2 instance, String value) {
        String val = value;
        val.getClass();
        instance.zzd |= 1;
        instance.zze = val;
    }

    public static void o(z1_2 instance, String value) {
        String val = value;
        val.getClass();
        instance.zzd |= 2;
        instance.zzf = val;
    }
}
