// Stand-in for the legacy media player's analytics collector (renamed ExoPlayer copy), shaped as the media3 one.
package mediaanalytics;

public class MediaAnalytics extends analytics.PlaybackAnalytics {
}
