// Stand-in for com.inmobi.media.zt (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class zt {
    public static Object a() {
        return "zt.a";
    }
}
