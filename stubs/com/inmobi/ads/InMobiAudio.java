// Stand-in for InMobi's audio ad: a(ad) is one of its posted steps.
package com.inmobi.ads;

public class InMobiAudio {
    public int steps;

    public static void a(InMobiAudio ad) {
        ad.steps++;
    }
}
