// Stand-in for com.inmobi.media.d60 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class d60 {
    public static void a(b8_2 value) {
    }
}
