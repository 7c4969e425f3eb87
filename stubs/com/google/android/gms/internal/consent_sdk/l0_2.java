// Stand-in for the UMP SDK's provider null check.
package com.google.android.gms.internal.consent_sdk;

public final class l0_2 {
    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
