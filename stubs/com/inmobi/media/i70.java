// Stand-in for com.inmobi.media.i70 (InMobi SDK): each call is noted in calls.
package com.inmobi.media;

public class i70 {
    public static final java.util.List<String> calls = new java.util.ArrayList<>();

    public static void a(vm0 p0, c80 p1, j70 p2, b70 p3) {
        calls.add("a");
    }

    public static void b(vm0 p0, c80 p1, j70 p2, b70 p3) {
        calls.add("b");
    }
}
