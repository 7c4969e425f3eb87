// Stand-in for the media player's extractor output (placeholder tracks and seek info).
package extraction;

public interface OutputSink {
    TrackOutput createPlaceholderTrack(int id, int type);

    void onChanged(SeekInfo seekInfo);

    void endTracks();
}
