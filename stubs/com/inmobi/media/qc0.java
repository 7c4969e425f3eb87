// Stand-in for com.inmobi.media.qc0 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class qc0 {
    public static void a(gn value) {
    }
}
