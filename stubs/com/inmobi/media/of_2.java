// Stand-in for com.inmobi.media.of_2 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class of_2 {
    public static Object a() {
        return "of_2.a";
    }
}
