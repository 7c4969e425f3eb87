// Stand-in for com.inmobi.media.fb (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class fb {
    public static Object a() {
        return "fb.a";
    }
}
