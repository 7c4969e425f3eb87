// Stand-in for com.inmobi.media.j30 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

import android.location.Location;

public class j30 {
    public static void a(Location location) {
    }
}
