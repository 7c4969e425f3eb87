/*
 * Dialog click listener whose single stored object is cast according to kind. Kinds 0, 1 and 2
 * treat it as a WebView JsResult and pass it to f60.a, f60.b or f60.c; any other kind treats it as
 * a w_2 and calls w_2.a. Pairing a kind with the wrong object type throws ClassCastException when
 * the click happens, not at construction.
 */
package app.dispatch4;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.f60;
import com.vungle.ads.internal.presenter.w_2;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object resultTarget;

    public JsResultClickListener(Object resultTarget, int kind) {
        this.kind = kind;
        this.resultTarget = resultTarget;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                f60.a((JsResult) this.resultTarget, dialogInterface, which);
                return;
            case 1:
                f60.b((JsResult) this.resultTarget, dialogInterface, which);
                return;
            case 2:
                f60.c((JsResult) this.resultTarget, dialogInterface, which);
                return;
            default:
                w_2.a((w_2) this.resultTarget, dialogInterface, which);
                return;
        }
    }
}
