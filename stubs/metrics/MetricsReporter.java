// Stand-in for the media player's platform metrics reporter: keeps each event forwarded to the metrics session.
package metrics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

import java.util.ArrayList;
import java.util.List;

public class MetricsReporter {
    public final List<Object> reported = new ArrayList<>();

    /**
     * Only keeps each event; the platform's PlaybackSession passes it on to the system media
     * metrics service.
     */
    public static void reportNetworkEvent(MetricsReporter reporter, NetworkEvent event) { reporter.reported.add(event); }
    public static void reportPlaybackMetrics(MetricsReporter reporter, PlaybackMetrics metrics) { reporter.reported.add(metrics); }
    public static void reportTrackChangeEvent(MetricsReporter reporter, TrackChangeEvent event) { reporter.reported.add(event); }
    public static void reportPlaybackStateEvent(MetricsReporter reporter, PlaybackStateEvent event) { reporter.reported.add(event); }
    public static void reportPlaybackErrorEvent(MetricsReporter reporter, PlaybackErrorEvent event) { reporter.reported.add(event); }
}
