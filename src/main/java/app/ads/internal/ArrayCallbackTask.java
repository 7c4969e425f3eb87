/*
 * Runnable with two modes on an OmidVastSession: kind 0 appends the list to the session's
 * verifications, and any other kind runs the list's items as pending Runnables.
 */
package app.ads.internal;

import java.util.ArrayList;

/** Kind 0 adds verifications to the session; other kinds run its pending events once. */
public final class ArrayCallbackTask implements Runnable {
    private final OmidVastSession session;
    private final ArrayList list;
    private final int kind;

    public ArrayCallbackTask(OmidVastSession session, ArrayList list, int kind) {
        this.session = session;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            session.verifications.addAll(list);
            return;
        }
        // The list is copied and cleared before running, so events added during the run wait for a
        // later pass and none runs twice.
        ArrayList pending = new ArrayList(list);
        list.clear();
        for (Object event : pending) ((Runnable) event).run();
    }
}
