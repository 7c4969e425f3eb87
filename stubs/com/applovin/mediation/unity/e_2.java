// Stand-in for AppLovin's load-error dispatch: tells the outer listener with the remapped period.
package com.applovin.mediation.unity;

public class e_2 implements Runnable {
    private final app.core.SwitchableHolder holder;
    private final android.util.Pair<Integer, source.MediaPeriodKey> period;
    private final source.LoadInfo info;
    private final com.google.android.gms.internal.ads.z22 load;
    private final java.io.IOException error;
    private final boolean canceled;

    public e_2(int kind, app.core.SwitchableHolder holder, android.util.Pair<Integer, source.MediaPeriodKey> period, source.LoadInfo info,
            com.google.android.gms.internal.ads.z22 load, java.io.IOException error, boolean canceled) {
        this.holder = holder;
        this.period = period;
        this.info = info;
        this.load = load;
        this.error = error;
        this.canceled = canceled;
    }

    @Override
    public void run() {
        ((com.google.android.gms.internal.ads.go0) holder.second).listener.onLoadError(period.first, period.second, info, load, error, canceled);
    }
}
