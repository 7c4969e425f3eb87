// Stand-in for com.inmobi.media.ge0 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class ge0 {
    public static Object d() {
        return "ge0.d";
    }
}
