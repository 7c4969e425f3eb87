// Stand-in for Play Games' event increment buffer: increments by event id, sent to the games service on flush.
package games;

import android.os.Handler;
import android.os.Looper;

import flushing.FlushBuffer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventIncrementBuffer extends FlushBuffer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<String, AtomicInteger> pending = new HashMap<>();
    private final GamesClient client;

    public EventIncrementBuffer(GamesClient client) {
        this.client = client;
    }

    @Override
    public void flush() {
        for (Map.Entry<String, AtomicInteger> increment : pending.entrySet()) {
            client.sendRequest(null, increment.getKey(), increment.getValue().get(), false, false);
        }
        pending.clear();
    }
}
