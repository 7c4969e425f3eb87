// Stand-in for the ad SDK's SessionManager (io.bidmachine): one session id per process.
package io.bidmachine;

import java.util.UUID;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private final String sessionId = UUID.randomUUID().toString();

    public static SessionManager get() {
        return INSTANCE;
    }

    public volatile android.content.Context context;

    public static void a(SessionManager manager, android.content.Context context) {
        manager.context = context.getApplicationContext();
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionResetAfter(long seconds) {
    }
}
