// Stand-in for com.inmobi.media.y4_2 (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

public class y4_2 {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static Object a(y4_2 target) {
        target.calls.add("a");
        return "y4_2.a";
    }
}
