// Stand-in for the ad SDK's session store (i2_2): its listeners and the time the session started.
package io.bidmachine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class i2_2 {
    public final d_2 c = new d_2(this, 0);
    public final List<f2_2> listeners = new CopyOnWriteArrayList<>();
    public volatile long startedAt;

    public void a(f2_2 listener) {
        listeners.add(listener);
    }

    public void c() {
        startedAt = System.currentTimeMillis();
    }
}
