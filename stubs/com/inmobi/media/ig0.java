// Stand-in for com.inmobi.media.ig0 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class ig0 {
    public static boolean a() {
        return true;
    }
}
