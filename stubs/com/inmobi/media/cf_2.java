// Stand-in for com.inmobi.media.cf_2 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class cf_2 {
    public static void a(int value) {
    }
}
