// Stand-in for the media player's progressive media period (renamed media3 copy): its seek map and state.
package playback;

public class ProgressiveSource {
    public interface Listener {
        void onSourceInfoChanged(long durationUs, boolean seekable, boolean live);
    }

    public seeking.SeekInfo seekInfo;
    public Object headers;
    public long durationUs;
    public boolean lengthKnown;
    public boolean live;
    public boolean prepared;
    public int dataType;
    public Listener listener;

    public void finishPreparation() {
        prepared = true;
    }
}
