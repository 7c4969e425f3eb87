// Stand-in for com.inmobi.media.w6_2 (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class w6_2 {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static void a(w6_2 target, AdMetaInfo adInfo) {
        target.calls.add("a");
    }

    public static void b(w6_2 target, AdMetaInfo adInfo) {
        target.calls.add("b");
    }
}
