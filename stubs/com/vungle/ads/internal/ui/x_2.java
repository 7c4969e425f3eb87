// Stand-in for Vungle's ad view: a(flag, view) is one of its posted steps.
package com.vungle.ads.internal.ui;

public class x_2 {
    public int steps;

    public static void a(boolean flag, x_2 view) {
        view.steps++;
    }
}
