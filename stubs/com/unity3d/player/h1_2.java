// Stand-in for a Unity player helper (renamed): g() reports a misuse by throwing.
package com.unity3d.player;

public final class h1_2 {
    public static void g(String message) {
        throw new RuntimeException(message);
    }
}
