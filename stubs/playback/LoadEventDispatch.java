// Stand-in for the media player library's load event dispatch to the outer listener.
package playback;

/**
 * Forwards one load event to the holder's listener: kind 0 is started, 1 completed, and any other
 * value canceled.
 */
public class LoadEventDispatch implements Runnable {
    private final app.core.SwitchableHolder holder;
    private final android.util.Pair<Integer, source.MediaPeriodKey> period;
    private final source.LoadInfo loadInfo;
    private final com.google.android.gms.internal.ads.z22 mediaLoad;
    private final int kind;

    public LoadEventDispatch(app.core.SwitchableHolder holder, android.util.Pair<Integer, source.MediaPeriodKey> period, source.LoadInfo loadInfo,
            com.google.android.gms.internal.ads.z22 mediaLoad, int kind) {
        this.holder = holder;
        this.period = period;
        this.loadInfo = loadInfo;
        this.mediaLoad = mediaLoad;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.MediaSourceListener listener = ((com.google.android.gms.internal.ads.go0) holder.second).listener;
        if (kind == 0) {
            listener.onLoadStarted(period.first, period.second, loadInfo, mediaLoad);
        } else if (kind == 1) {
            listener.onLoadCompleted(period.first, period.second, loadInfo, mediaLoad);
        } else {
            listener.onLoadCanceled(period.first, period.second, loadInfo, mediaLoad);
        }
    }
}
