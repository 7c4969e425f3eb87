// Stand-in for the ad SDK's init state (io.bidmachine.InitState): retry backoff and listeners.
package io.bidmachine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import quality.QualityTracker;

public class InitState {
    public final List<Object> pendingCallbacks = new CopyOnWriteArrayList<>();
    public long retryDelay;
    public NetworkStore networkStore;
    public Runnable retryTask;
    public final EventTracker eventTracker = new EventTracker();
    public QualityTracker qualityTracker;

    public InitState(Runnable retryTask, QualityTracker qualityTracker) {
        this.retryTask = retryTask;
        this.qualityTracker = qualityTracker;
    }
}
