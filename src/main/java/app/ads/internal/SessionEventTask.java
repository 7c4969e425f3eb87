/*
 * Runnable that, for kind 0 only, reports an impression through the session's AdEvents and logs
 * it; other kinds, or a session whose AdEvents is not yet set, do nothing.
 */
package app.ads.internal;

/** Kind 0 reports the session's impression. */
public final class SessionEventTask implements Runnable {
    private final OmidVastSession session;
    private final int kind;

    public SessionEventTask(OmidVastSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && session.adEvents != null) {
            session.adEvents.impressionOccurred();
            AdSessionBase.logEvent("onAdShown");
        }
    }
}
