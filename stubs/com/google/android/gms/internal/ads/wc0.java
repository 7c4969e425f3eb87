// Stand-in for the Material library's attribute helper: the text appearance of a style resource.
package com.google.android.gms.internal.ads;

public final class wc0 {
    public static Object b(android.content.Context context, int styleResId) {
        return styleResId;
    }
}
