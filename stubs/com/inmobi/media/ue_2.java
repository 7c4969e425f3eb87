// Stand-in for com.inmobi.media.ue_2 (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

public class ue_2 {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static Object a(ue_2 target) {
        target.calls.add("a");
        return "ue_2.a";
    }
}
