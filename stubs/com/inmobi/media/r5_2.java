// Stand-in for com.inmobi.media.r5_2 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;

public class r5_2 {
    public static void a(AppSetIdInfo info) {
    }
}
