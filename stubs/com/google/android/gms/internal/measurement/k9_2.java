// Stand-in for the measurement upload type.
package com.google.android.gms.internal.measurement;

public enum k9_2 {
    GOOGLE_ANALYTICS, SGTM, SGTM_CLIENT
}
