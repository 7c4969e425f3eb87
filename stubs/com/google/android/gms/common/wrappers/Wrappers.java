// Stand-in for Play services' package manager wrapper.
package com.google.android.gms.common.wrappers;

import android.content.Context;

public final class Wrappers {
    public static Wrappers packageManager(Context context) {
        return new Wrappers(context);
    }

    private final Context context;

    private Wrappers(Context context) {
        this.context = context;
    }

    public boolean isCallerInstantApp() {
        return context.getPackageManager().isInstantApp();
    }
}
