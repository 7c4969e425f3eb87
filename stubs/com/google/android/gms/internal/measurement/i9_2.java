// Stand-in for the measurement engine's upload scheduler: the JobScheduler and the client-upload eligibility.
package com.google.android.gms.internal.measurement;

import android.app.job.JobScheduler;

import analytics.MeasurementApp;

public final class i9_2 {
    public final Object a;
    public boolean b;
    public JobScheduler c;
    public Long uploadSetting;

    public i9_2(MeasurementApp app) {
        this.a = app;
    }

    public void p() {
        ((MeasurementApp) a).componentCount++;
    }

    public void n() {
        ((MeasurementApp) a).scheduler.n();
    }

    public void o() {
        if (!b) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void s(Long setting) {
        uploadSetting = setting;
    }

    /** The job id base: the package name's hash. */
    public int t() {
        return ("measurement-client" + ((MeasurementApp) a).context.getPackageName()).hashCode();
    }

    /** Client upload needs a JobScheduler. */
    public pb_2 u() {
        return c != null ? pb_2.CLIENT_UPLOAD_ELIGIBLE : pb_2.NOT_ENABLED;
    }
}
