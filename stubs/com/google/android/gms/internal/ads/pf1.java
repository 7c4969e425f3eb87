// Stand-in for a Google Mobile Ads internal (pf1): calls an OMID bridge function in a web view.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;
import org.json.JSONArray;

public class pf1 {
    public static final pf1 d = new pf1();

    public void q(WebView view, String method, Object[] args) {
        if (view == null) return;
        String call = "omidBridge." + method + "(" + new JSONArray(java.util.Arrays.asList(args)).toString().replaceAll("^\\[|\\]$", "") + ")";
        view.evaluateJavascript(call, null);
    }
}
