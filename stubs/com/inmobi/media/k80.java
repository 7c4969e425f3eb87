// Stand-in for com.inmobi.media.k80 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class k80 {
    public static Object a() {
        return "k80.a";
    }
}
