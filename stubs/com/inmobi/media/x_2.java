// Stand-in for com.inmobi.media.x_2 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

import android.content.Context;

public class x_2 {
    public static Object a(Context p0, s_2 p1) {
        return "x_2.a";
    }

    public static Object b(Context p0, s_2 p1) {
        return "x_2.b";
    }
}
