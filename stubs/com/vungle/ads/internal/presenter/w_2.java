// Stand-in for com.vungle.ads.internal.presenter.w_2 (Vungle SDK): a presenter that notes the dialog buttons pressed.
package com.vungle.ads.internal.presenter;

public class w_2 {
    public final java.util.List<Integer> buttons = new java.util.ArrayList<>();

    public static void a(w_2 presenter, android.content.DialogInterface dialog, int which) {
        presenter.buttons.add(which);
    }
}
