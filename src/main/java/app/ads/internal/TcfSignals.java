/*
 * Value object wrapping one boolean, purpose1Consent, with equals, hashCode and toString based on
 * that flag alone.
 */
package app.ads.internal;

public final class TcfSignals {
    public final boolean purpose1Consent;

    public TcfSignals(final boolean purpose1Consent) {
        this.purpose1Consent = purpose1Consent;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TcfSignals)) {
            return false;
        }
        final TcfSignals tcfSignals = (TcfSignals)o;
        return this.purpose1Consent == tcfSignals.purpose1Consent;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so the two possible values never collide.
        final boolean purpose1Consent = this.purpose1Consent;
        int hash = 0;
        if (purpose1Consent) {
            hash = 1;
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Produces TcfSignals(purpose1Consent=true) or TcfSignals(purpose1Consent=false).
        final StringBuilder sb = new StringBuilder();
        sb.append("TcfSignals(purpose1Consent=");
        sb.append(this.purpose1Consent);
        sb.append(")");
        return sb.toString();
    }
}
