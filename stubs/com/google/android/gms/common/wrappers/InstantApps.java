// Stand-in for Play services' instant-app check.
package com.google.android.gms.common.wrappers;

import android.content.Context;

public final class InstantApps {
    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
