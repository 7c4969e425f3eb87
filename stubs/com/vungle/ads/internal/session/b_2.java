// Stand-in for Vungle's session store: b(file) drops a session file.
package com.vungle.ads.internal.session;

public class b_2 {
    public static void b(java.io.File file) {
        file.delete();
    }
}
