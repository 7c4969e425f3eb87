// Stand-in for com.inmobi.media.lb0 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class lb0 {
    public static Object a() {
        return "lb0.a";
    }

    public static Object b() {
        return "lb0.b";
    }

    public static Object c() {
        return "lb0.c";
    }

    public static Object d() {
        return "lb0.d";
    }
}
