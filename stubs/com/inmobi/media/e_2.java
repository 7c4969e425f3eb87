// Stand-in for com.inmobi.media.e_2 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class e_2 {
    public static boolean a() {
        return true;
    }
}
