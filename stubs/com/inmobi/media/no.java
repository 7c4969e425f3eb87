// Stand-in for com.inmobi.media.no (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class no {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static void a(no target) {
        target.calls.add("a");
    }

    public static void b(no target) {
        target.calls.add("b");
    }

    public static void c(no target) {
        target.calls.add("c");
    }

    public static void a(no target, AdMetaInfo adInfo) {
        target.calls.add("a");
    }

    public static void b(no target, AdMetaInfo adInfo) {
        target.calls.add("b");
    }
}
