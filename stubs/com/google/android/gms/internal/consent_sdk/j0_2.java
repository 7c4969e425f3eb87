// Stand-in for the UMP SDK's threads: the main-thread handler and the background worker.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

public final class j0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
    public static final i0_2 b = new i0_2();
}
