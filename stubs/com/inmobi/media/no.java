// Stand-in for com.inmobi.media.no (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class no {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static void a(no p0) {
        p0.calls.add("a");
    }

    public static void b(no p0) {
        p0.calls.add("b");
    }

    public static void c(no p0) {
        p0.calls.add("c");
    }

    public static void a(no p0, AdMetaInfo p1) {
        p0.calls.add("a");
    }

    public static void b(no p0, AdMetaInfo p1) {
        p0.calls.add("b");
    }
}
