// Stand-in for com.inmobi.media.d_2 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public class d_2 {
    public static void b(Function0 function) {
    }
}
