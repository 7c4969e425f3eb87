// Stand-in for com.inmobi.media.y80 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class y80 {
    public static Object c() {
        return "y80.c";
    }

    public static Object d() {
        return "y80.d";
    }
}
