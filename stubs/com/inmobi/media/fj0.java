// Stand-in for com.inmobi.media.fj0 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

import icons.IconEntry;

public class fj0 {
    public static void a(IconEntry entry) {
    }

    public static void b(IconEntry entry) {
    }
}
