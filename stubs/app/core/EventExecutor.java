// Stand-in for the media player library's handler-backed event executor.
package app.core;

public class EventExecutor {
    private final android.os.Handler handler;

    public EventExecutor(android.os.Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
