// Stand-in for com.inmobi.media.jq (InMobi SDK): a plain trampoline target.
package com.inmobi.media;

public class jq {
    public static void a(jq target) {
    }
}
