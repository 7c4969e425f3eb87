// Stand-in for the UMP SDK's instance provider: gives back the value it holds.
package com.google.android.gms.internal.consent_sdk;

public class k6 implements p7_2 {
    public final Object b;

    public k6(Object value) {
        b = value;
    }

    @Override
    public Object zzb() {
        return b;
    }
}
