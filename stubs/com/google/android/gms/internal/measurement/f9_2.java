// Stand-in for the measurement engine's session manager: whether a session is running, and its timer.
package com.google.android.gms.internal.measurement;

import analytics.MeasurementApp;

public final class f9_2 {
    public final Object a;
    public boolean d;
    public final SessionTimer e = new SessionTimer();

    public f9_2(MeasurementApp app) {
        this.a = app;
    }

    public void n() {
        ((MeasurementApp) a).scheduler.n();
    }

    /** The session's inactivity timer. */
    public static final class SessionTimer {
        public long startedAt;

        public void o() {
            startedAt = System.currentTimeMillis();
        }
    }
}
