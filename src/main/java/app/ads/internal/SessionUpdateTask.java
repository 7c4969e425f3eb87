package app.ads.internal;

/** Adds to the session's impression count on the main thread. */
public class SessionUpdateTask implements Runnable {
    private final ImpressionSession session;
    private final int count;

    public SessionUpdateTask(ImpressionSession session, int count) {
        this.session = session;
        this.count = count;
    }

    @Override
    public void run() {
        session.impressions += count;
    }
}
