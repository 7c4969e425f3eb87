// Stand-in for com.inmobi.media.r2 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class r2 {
    public static void a(r2 target) {
    }
}
