// Stand-in for the media player's extractor output (tracks and seek map).
package extractor;

public interface TrackSink {
    SampleOutput track(int id, int type);

    void onSeekMapReady(SeekMap seekMap);

    void endTracks();
}
