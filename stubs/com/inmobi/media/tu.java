// Stand-in for com.inmobi.media.tu (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class tu {
    public static void a(tu target) {
    }
}
