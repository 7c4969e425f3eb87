// Stand-in for com.inmobi.media.pn (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

public class pn {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static Object a(pn target) {
        target.calls.add("a");
        return "pn.a";
    }

    public static Object a(pn target, String name) {
        target.calls.add("a");
        return "pn.a";
    }
}
