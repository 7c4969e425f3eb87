// Stand-in for com.inmobi.media.f60 (InMobi SDK): the ad web view's dialog buttons.
package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;

public class f60 {
    // Allow: the origin may use geolocation, not remembered.
    public static void a(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
        callback.invoke(origin, true, false);
    }

    // Deny.
    public static void b(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
        callback.invoke(origin, false, false);
    }

    // OK of an alert.
    public static void a(JsResult result, DialogInterface dialog, int which) {
        result.confirm();
    }

    // OK of a confirm.
    public static void b(JsResult result, DialogInterface dialog, int which) {
        result.confirm();
    }

    // Cancel of a confirm.
    public static void c(JsResult result, DialogInterface dialog, int which) {
        result.cancel();
    }
}
