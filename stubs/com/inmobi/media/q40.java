// Stand-in for com.inmobi.media.q40 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class q40 {
    public static void a(e40 value) {
    }

    public static void b(String value) {
    }

    public static void b(e40 value) {
    }
}
