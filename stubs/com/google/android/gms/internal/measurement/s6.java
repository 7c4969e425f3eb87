// Stand-in for Play services' measurement handler: a Handler on a given looper.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class s6 extends Handler {
    public s6(Looper looper) {
        super(looper);
    }
}
