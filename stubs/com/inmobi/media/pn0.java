// Stand-in for com.inmobi.media.pn0 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class pn0 {
    public static Object a() {
        return "pn0.a";
    }
}
