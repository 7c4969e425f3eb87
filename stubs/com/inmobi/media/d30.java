// Stand-in for com.inmobi.media.d30 (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class d30 {
    public static void a(String key, String value) {
    }
}
