// Stand-in for a Google Mobile Ads internal (fz0): a web-view bridge with its session id (a).
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class fz0 {
    public final Object a;
    private final WebView view;

    public fz0(WebView view, Object sessionId) {
        this.view = view;
        this.a = sessionId;
    }

    public WebView c() {
        return view;
    }
}
