// Stand-in for com.inmobi.media.ck_2 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class ck_2 {
    public static void a(b8_2 value) {
    }
}
