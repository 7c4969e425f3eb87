// Stand-in for com.inmobi.media.k2_2 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class k2_2 {
    public static Object a() {
        return "k2_2.a";
    }

    public static Object b() {
        return "k2_2.b";
    }
}
