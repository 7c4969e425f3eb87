// Stand-in for the OM SDK entry point: activation state and last activity time.
package com.iab.omid.library.appodeal;

import android.content.Context;

public final class Omid {
    private static boolean active;
    public static long lastActivity;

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
        lastActivity = System.currentTimeMillis();
    }
}
