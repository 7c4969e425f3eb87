// Stand-in for Crashlytics' argument check that reports a value out of range.
package com.google.firebase.crashlytics.internal.common;

public final class j_2 {
    public static void h(long value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
