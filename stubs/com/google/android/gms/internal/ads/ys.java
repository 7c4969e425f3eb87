// Stand-in for the measurement engine's preference monitor: the store it watches and its interval.
package com.google.android.gms.internal.ads;

import analytics.ConsentStore;

public final class ys {
    public final ConsentStore store;
    public final long intervalMillis;

    public ys(ConsentStore store, long intervalMillis) {
        this.store = store;
        this.intervalMillis = intervalMillis;
    }
}
