// Stand-in for the UMP SDK's threads: the main-thread handler and the background worker.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;

public final class j0_2 {
    public static final Handler a = threading.MainHandler.handler;
    public static final i0_2 b = new i0_2();
}
