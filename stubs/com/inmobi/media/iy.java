// Stand-in for com.inmobi.media.iy (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

import java.util.Map;

public class iy {
    public static void a(Map.Entry entry) {
    }
}
