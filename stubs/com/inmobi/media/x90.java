// Stand-in for com.inmobi.media.x90 (InMobi SDK): each call is noted in calls.
package com.inmobi.media;

import android.graphics.Bitmap;

public class x90 {
    public static final java.util.List<String> calls = new java.util.ArrayList<>();

    public static void a(oa0 target, Bitmap bitmap) {
        calls.add("a");
    }
}
