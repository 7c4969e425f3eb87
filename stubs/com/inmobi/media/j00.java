// Stand-in for com.inmobi.media.j00 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public class j00 {
    public static void a(WeakReference reference) {
    }
}
