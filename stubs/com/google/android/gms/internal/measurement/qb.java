// Stand-in for the measurement upload-info message: route, reason and eligibility.
package com.google.android.gms.internal.measurement;

public final class qb {
    public int route;
    public int reason;
    public pb_2 eligibility;

    public static ob w() {
        return new ob();
    }

    public void B(int route) {
        this.route = route;
    }

    public void C(int reason) {
        this.reason = reason;
    }
}
