// Stand-in for com.inmobi.media.e9_2 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class e9_2 {
    public static void b(n8_2 value) {
    }
}
