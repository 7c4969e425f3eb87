// Stand-in for com.inmobi.media.hk0 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class hk0 {
    public static void a(hk0 target) {
    }
}
