// Stand-in for com.inmobi.media.xq (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class xq {
    public static Object d() {
        return "xq.d";
    }
}
