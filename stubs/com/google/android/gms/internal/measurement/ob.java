// Stand-in for the measurement upload-info builder: keeps what is set and builds a copy.
package com.google.android.gms.internal.measurement;

public final class ob {
    public qb b = new qb();

    /** Readies the message for change; the builder's message is always writable. */
    public void b() {
    }

    public void i(pb_2 eligibility) {
        b.eligibility = eligibility;
    }

    public qb f() {
        qb copy = new qb();
        copy.route = b.route;
        copy.reason = b.reason;
        copy.eligibility = b.eligibility;
        return copy;
    }
}
