package session;

import android.os.Handler;

/** Releases a markup session, then runs the teardown that waited for it on the handler. */
public final class SessionReleaseTask implements Runnable {
    private final int kind;
    private final MarkupSession session;
    private final Runnable then;
    private final Handler handler;

    public SessionReleaseTask(int kind, MarkupSession session, Runnable then, Handler handler) {
        this.kind = kind;
        this.session = session;
        this.then = then;
        this.handler = handler;
    }

    @Override
    public void run() {
        session.released = true;
        handler.post(then);
    }
}
