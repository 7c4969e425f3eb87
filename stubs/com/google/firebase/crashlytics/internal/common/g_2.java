// Stand-in for Crashlytics' closeQuietly: a null or failing close is ignored.
package com.google.firebase.crashlytics.internal.common;

import java.io.Closeable;

public final class g_2 {
    public static void b(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
