// Stand-in for com.inmobi.media.x_2 (InMobi SDK): each getter answers with its own name.
package com.inmobi.media;

import android.content.Context;

public class x_2 {
    public static Object a(Context context, s_2 settings) {
        return "x_2.a";
    }

    public static Object b(Context context, s_2 settings) {
        return "x_2.b";
    }
}
