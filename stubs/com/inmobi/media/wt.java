// Stand-in for com.inmobi.media.wt (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

public class wt {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static Object a(wt target) {
        target.calls.add("a");
        return "wt.a";
    }
}
