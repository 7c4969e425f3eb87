// Stand-in for the media player's HLS media period (renamed media3 copy): its stream wrappers and track groups.
package hls;

public class HlsPeriod {
    public interface Callback {
        void onPrepared(HlsPeriod period);

        void onContinueLoadingRequested(HlsPeriod period);
    }

    public int pendingPrepareCount;
    public StreamWrapper[] wrappers;
    public source.TrackGroupList trackGroups;
    public Callback callback;
}
