// Stand-in for the Crashlytics logger and argument check (obfuscated): reports a value out of range, writes warnings to the Android log.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

public final class j_2 {
    public static void h(long value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void r(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
