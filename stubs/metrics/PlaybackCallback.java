// Stand-in for the media player library's analytics listener.
package metrics;

public interface PlaybackCallback {
}

