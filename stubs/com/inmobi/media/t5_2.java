// Stand-in for com.inmobi.media.t5_2 (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

import android.content.Context;

public class t5_2 {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static void a(Context p0, t5_2 p1) {
        p1.calls.add("a");
    }
}
