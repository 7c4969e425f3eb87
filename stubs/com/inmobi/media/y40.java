// Stand-in for com.inmobi.media.y40 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class y40 {
    public static Object b(x40 value) {
        return "y40.b";
    }
}
