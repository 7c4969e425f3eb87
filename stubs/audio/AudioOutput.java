// Stand-in for the media library's DefaultAudioSink's shared release state.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioOutput {
    public static final Object RELEASE_LOCK = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
