// Stand-in for com.inmobi.media.pf (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class pf {
    public static Object a() {
        return "pf.a";
    }

    public static Object b() {
        return "pf.b";
    }

    public static Object c() {
        return "pf.c";
    }

    public static Object d() {
        return "pf.d";
    }

    public static Object e() {
        return "pf.e";
    }

    public static Object f() {
        return "pf.f";
    }
}
