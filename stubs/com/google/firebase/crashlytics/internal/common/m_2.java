// Stand-in for Crashlytics' string helpers.
package com.google.firebase.crashlytics.internal.common;

public final class m_2 {
    public static String k(java.io.File file, String prefix) {
        return prefix + file;
    }
}
