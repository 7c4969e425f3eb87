// Stand-in for com.inmobi.media.r7_2 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class r7_2 {
    public static void a(r7_2 target) {
    }
}
