// Stand-in for com.inmobi.media.p6_2 (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

public class p6_2 {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static void a(p6_2 target) {
        target.calls.add("a");
    }

    public static void b(p6_2 target) {
        target.calls.add("b");
    }

    public static void c(p6_2 target) {
        target.calls.add("c");
    }

    public static void d(p6_2 target) {
        target.calls.add("d");
    }

    public static void f(p6_2 target) {
        target.calls.add("f");
    }

    public static void e(p6_2 target) {
    }
}
