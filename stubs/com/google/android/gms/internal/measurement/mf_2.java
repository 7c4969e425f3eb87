// Stand-in for Play services' snapshot status: a source code, a reason (c) and whether to use defaults (b).
package com.google.android.gms.internal.measurement;

public class mf_2 {
    public final int a;
    public final int c;
    public final boolean b;

    public mf_2(int source, int reason, boolean useDefaults) {
        this.a = source;
        this.c = reason;
        this.b = useDefaults;
    }

    public mf_2(int reason, boolean useDefaults) {
        this(0, reason, useDefaults);
    }
}
