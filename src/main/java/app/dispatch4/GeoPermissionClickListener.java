/*
 * Dialog click listener that forwards a click to a static f60 method, together with the stored
 * WebView geolocation permission callback and the origin it was requested for. It calls f60.a for
 * kind 0 and f60.b for any other kind.
 */
package app.dispatch4;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.f60;

public final class GeoPermissionClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final int kind;
    public final String origin;

    public GeoPermissionClickListener(GeolocationPermissions.Callback callback, String origin, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                f60.a(this.callback, this.origin, dialogInterface, which);
                return;
            default:
                f60.b(this.callback, this.origin, dialogInterface, which);
                return;
        }
    }
}
