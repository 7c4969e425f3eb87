// Stand-in for com.inmobi.media.nn0 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class nn0 {
    public static Object a() {
        return "nn0.a";
    }
}
