// Stand-in for com.inmobi.media.p00 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class p00 {
    public static Object a() {
        return "p00.a";
    }

    public static Object b() {
        return "p00.b";
    }

    public static Object c() {
        return "p00.c";
    }
}
