// Stands in for the Crashlytics logger (obfuscated): writes warnings to the Android log.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

public class j_2 {
    public static void r(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
