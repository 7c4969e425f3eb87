// Stand-in for com.inmobi.media.pe_2 (InMobi SDK): an ad view that consumes the touches its handlers take.
package com.inmobi.media;

public class pe_2 {
    public final java.util.List<String> calls = new java.util.ArrayList<>();
    public boolean consumeTouches;

    public static boolean a(pe_2 view, android.view.View target, android.view.MotionEvent event) {
        return view.handle("a");
    }

    public static boolean b(pe_2 view, android.view.View target, android.view.MotionEvent event) {
        return view.handle("b");
    }

    public static boolean c(pe_2 view, android.view.View target, android.view.MotionEvent event) {
        return view.handle("c");
    }

    public static boolean d(pe_2 view, android.view.View target, android.view.MotionEvent event) {
        return view.handle("d");
    }

    private boolean handle(String handler) {
        calls.add(handler);
        return consumeTouches;
    }
}
