package app.ads.internal;

import session.MarkupSession;

/** On the main thread: kind 1 counts a finished impression, kind 2 releases a cancelled markup session. */
public class SessionUpdateTask implements Runnable {
    private final ImpressionSession session;
    private final int kind;

    public SessionUpdateTask(ImpressionSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((MarkupSession) session).released = true;
        } else {
            session.impressions++;
        }
    }
}
