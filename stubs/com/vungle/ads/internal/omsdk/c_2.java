// Stand-in for Vungle's OM tracker: a(tracker) is one of its posted steps.
package com.vungle.ads.internal.omsdk;

public class c_2 {
    public int steps;

    public static void a(c_2 tracker) {
        tracker.steps++;
    }
}
