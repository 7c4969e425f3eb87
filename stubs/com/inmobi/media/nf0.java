// Stand-in for com.inmobi.media.nf0 (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

public class nf0 {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static void a(nf0 target) {
        target.calls.add("a");
    }

    public static void b(nf0 target) {
        target.calls.add("b");
    }

    public static void c(nf0 target) {
        target.calls.add("c");
    }
}
