// Stand-in for the measurement upload type.
package com.google.android.gms.internal.measurement;

public enum k9_2 {
    GOOGLE_ANALYTICS(0), SGTM(1), SGTM_CLIENT(2);

    public final int a;

    k9_2(int number) {
        this.a = number;
    }
}
