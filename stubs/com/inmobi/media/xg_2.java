// Stand-in for com.inmobi.media.xg_2 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class xg_2 {
    public static Object a() {
        return "xg_2.a";
    }

    public static Object c() {
        return "xg_2.c";
    }

    public static Object d() {
        return "xg_2.d";
    }

    public static Object e() {
        return "xg_2.e";
    }

    public static Object f() {
        return "xg_2.f";
    }
}
