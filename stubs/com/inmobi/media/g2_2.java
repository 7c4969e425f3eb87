// Stand-in for com.inmobi.media.g2_2 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class g2_2 {
    public static void b(g2_2 target) {
    }
}
