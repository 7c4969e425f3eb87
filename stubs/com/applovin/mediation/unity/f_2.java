// Stand-in for AppLovin's merged lambdas; kind 22 is the format-changed dispatch, which tells the outer listener with the remapped period; kind 17 opens a link off the main thread and reports.
package com.applovin.mediation.unity;

import core.Base64Codec;
import core.ResultCallback;
import core.ResultReporter;

public class f_2 implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;

    public f_2(int kind, app.core.SwitchableHolder holder, android.util.Pair<Integer, source.MediaPeriodKey> period,
            com.google.android.gms.internal.ads.z22 load) {
        this.kind = kind;
        this.first = holder;
        this.second = period;
        this.third = load;
    }

    public f_2(int kind, android.content.Context context, String link, ResultCallback callback) {
        this.kind = kind;
        this.first = context;
        this.second = link;
        this.third = callback;
    }

    @Override
    public void run() {
        if (kind == 22) {
            android.util.Pair<Integer, source.MediaPeriodKey> period = (android.util.Pair<Integer, source.MediaPeriodKey>) second;
            ((com.google.android.gms.internal.ads.go0) ((app.core.SwitchableHolder) first).second).listener
                    .onFormatChanged(period.first, period.second, (com.google.android.gms.internal.ads.z22) third);
        } else if (kind == 17) {
            ResultReporter.report(Base64Codec.open((android.content.Context) first, (String) second), (ResultCallback) third);
        }
    }
}
