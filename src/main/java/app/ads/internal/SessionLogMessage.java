/*
 * Lazily builds a log line for a VersionMilestone: get returns "New session, milestone updated:"
 * for kind 0 and "Pause session, milestone updated:" for any other kind, then a newline and the
 * milestone's string form. The text is built only when get is called.
 */
package app.ads.internal;

import java.util.function.Supplier;

public final class SessionLogMessage implements Supplier {
    public final int kind;
    public final VersionMilestone session;

    public SessionLogMessage(final VersionMilestone session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default:
                final StringBuilder sb = new StringBuilder();
                sb.append("Pause session, milestone updated:\n");
                sb.append(this.session);
                return sb.toString();
            case 0:
                final StringBuilder sb2 = new StringBuilder();
                sb2.append("New session, milestone updated:\n");
                sb2.append(this.session);
                return sb2.toString();
        }
    }
}
