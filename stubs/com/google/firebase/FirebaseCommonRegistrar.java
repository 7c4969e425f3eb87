// Stand-in for Firebase's common registrar (its name sanitizer).
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** Library names and versions may not hold spaces or slashes. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}

