// Stand-in for com.inmobi.media.im (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

public class im {
    public static Object c() {
        return "im.c";
    }
}
