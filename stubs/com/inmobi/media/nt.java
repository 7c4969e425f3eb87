// Stand-in for com.inmobi.media.nt (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class nt {
    public static boolean b() {
        return true;
    }

    public static Object d() {
        return "nt.d";
    }
}
