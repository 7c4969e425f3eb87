// Stand-in for the UMP SDK's scoped provider.
package com.google.android.gms.internal.consent_sdk;

public class n7_2 extends k6 {
    public n7_2(Object value) {
        super(value);
    }
}
