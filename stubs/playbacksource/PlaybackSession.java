// Stand-in for a media playback session: a source to set and prepare.
package playbacksource;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import playback.SessionListener;

public class PlaybackSession {
    public Uri source;
    public final AtomicBoolean released = new AtomicBoolean();
    public SessionListener listener;
    public boolean prepared;

    /** A source without a scheme is refused. */
    public void setSource(Uri uri) {
        if (uri.getScheme() == null) {
            throw new IllegalArgumentException("No scheme in " + uri);
        }
    }

    public void prepare() throws IOException {
        if (source == null) {
            throw new IOException("No source");
        }
        prepared = true;
    }
}
