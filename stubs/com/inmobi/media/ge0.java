// Stand-in for com.inmobi.media.ge0 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

import java.util.Map;

public class ge0 {
    public static Object d() {
        return "ge0.d";
    }

    public static void a(b8_2 value) {
    }

    public static void a(Map.Entry entry) {
    }
}
