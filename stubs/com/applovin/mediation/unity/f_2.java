// Stand-in for AppLovin's merged lambdas; kind 22 is the format-changed dispatch, which tells the outer listener with the remapped period.
package com.applovin.mediation.unity;

public class f_2 implements Runnable {
    private final int kind;
    private final app.core.SwitchableHolder holder;
    private final android.util.Pair<Integer, source.MediaPeriodKey> period;
    private final com.google.android.gms.internal.ads.z22 load;

    public f_2(int kind, app.core.SwitchableHolder holder, android.util.Pair<Integer, source.MediaPeriodKey> period,
            com.google.android.gms.internal.ads.z22 load) {
        this.kind = kind;
        this.holder = holder;
        this.period = period;
        this.load = load;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((com.google.android.gms.internal.ads.go0) holder.second).listener.onFormatChanged(period.first, period.second, load);
        }
    }
}
