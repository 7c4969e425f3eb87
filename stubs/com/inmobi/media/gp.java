// Stand-in for com.inmobi.media.gp (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class gp {
    public static Object a() {
        return "gp.a";
    }
}
