// Stand-in for the media player's HLS sample-stream wrapper (renamed media3 copy): its prepared track groups.
package hls;

public class StreamWrapper implements source.Loader {
    public source.TrackGroupList trackGroups;

    public void assertPrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException();
        }
    }
}
