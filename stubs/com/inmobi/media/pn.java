// Stand-in for com.inmobi.media.pn (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

public class pn {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static Object a(pn p0) {
        p0.calls.add("a");
        return "pn.a";
    }

    public static Object a(pn p0, String p1) {
        p0.calls.add("a");
        return "pn.a";
    }
}
