// Stand-in for a Play services helper that wraps async work.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.c21;
import com.google.common.util.concurrent.AsyncCallable;

public final class wh_2 {
    public static c21 a(Object work) {
        return new c21((AsyncCallable<?>) work);
    }
}
