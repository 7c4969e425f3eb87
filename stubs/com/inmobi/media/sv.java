// Stand-in for com.inmobi.media.sv (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class sv {
    public static void a(sv target) {
    }
}
