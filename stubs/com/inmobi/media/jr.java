// Stand-in for com.inmobi.media.jr (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class jr {
    public static Object a() {
        return "jr.a";
    }
}
