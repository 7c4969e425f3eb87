// Stand-in for the Play games event buffer base: counts per id pile up under a lock and go out in one flush.
package flushing;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlushBuffer {
    public final Object lock = new Object();
    public final Handler handler = threading.MainHandler.handler;
    public final Map<String, AtomicInteger> pending = new HashMap<>();
    public boolean flushScheduled;

    public void flush() {
        synchronized (lock) {
            for (Map.Entry<String, AtomicInteger> entry : pending.entrySet()) {
                send(entry.getKey(), entry.getValue().get());
            }
            pending.clear();
        }
    }

    protected abstract void send(String id, int count);
}
