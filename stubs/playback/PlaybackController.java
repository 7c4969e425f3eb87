// Stand-in for the media playback controller: its session and the last error it got.
package playback;

import common.WrappedError;
import playbacksource.PlaybackSession;

public class PlaybackController {
    public PlaybackSession session;
    public WrappedError lastError;

    public void onError(WrappedError error) {
        lastError = error;
    }
}
