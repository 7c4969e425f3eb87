// Stand-in for com.inmobi.media.dm0 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class dm0 {
    public static void a(dm0 target) {
    }
}
