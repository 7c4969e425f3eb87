// Stand-in for Play services' measurement consent types.
package com.google.android.gms.internal.measurement;

public enum e8_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
