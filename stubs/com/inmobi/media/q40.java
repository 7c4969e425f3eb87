// Stand-in for com.inmobi.media.q40 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class q40 {
    public static void a(e40 p0) {
    }

    public static void b(String p0) {
    }

    public static void b(e40 p0) {
    }
}
