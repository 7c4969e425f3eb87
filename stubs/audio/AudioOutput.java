// Stand-in for the media library's DefaultAudioSink: its shared release state and its idle time.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioOutput {
    public static class Listener {
        public Object renderer;
    }

    public final Listener listener = new Listener();
    public long idleTimeMs;
    public static final Object RELEASE_LOCK = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
