// Stand-in for Firebase's app: no default app is set up in this build.
package com.google.firebase;

public class FirebaseApp {
    public static FirebaseApp getInstance() {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
    }

    public Object get(Class<?> type) {
        return null;
    }
}
