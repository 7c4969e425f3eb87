// Stand-in for com.inmobi.media.lo (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class lo {
    public static void d(lo target) {
    }
}
