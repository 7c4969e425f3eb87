// Stand-in for Play services' Preconditions: argument and state checks.
package com.google.android.gms.common.internal;

import android.os.Looper;
import android.text.TextUtils;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void checkArgument(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkState(boolean state, Object message) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkMainThread(String message) {
        checkState(Looper.getMainLooper() == Looper.myLooper(), message);
    }
}
