// Stand-in for com.inmobi.media.p50 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class p50 {
    public static Object a() {
        return "p50.a";
    }
}
