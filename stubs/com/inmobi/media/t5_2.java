// Stand-in for com.inmobi.media.t5_2 (InMobi SDK): each call is noted in the target's calls.
package com.inmobi.media;

import android.content.Context;

public class t5_2 {
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public static void a(Context context, t5_2 target) {
        target.calls.add("a");
    }
}
