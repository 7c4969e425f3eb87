// Stand-in for com.inmobi.media.st (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

public class st {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static Object a(st target) {
        target.calls.add("a");
        return "st.a";
    }

    public static Object b(st target) {
        target.calls.add("b");
        return "st.b";
    }
}
