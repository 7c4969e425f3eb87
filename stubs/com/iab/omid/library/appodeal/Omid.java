// Stand-in for the OM SDK entry point: activation state (the last activity time is not kept).
package com.iab.omid.library.appodeal;

import android.content.Context;

public final class Omid {
    private static boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }

    public static void updateLastActivity() {
    }
}
