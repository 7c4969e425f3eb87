// Stand-in for the media player's DASH segment index (renamed media3 copy).
package dash;

public interface SegmentIndex {
    long firstSegmentNum();

    long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    long segmentDurationUs(long segmentNum, long periodDurationUs);

    long firstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);

    long nextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);

    segments.SegmentUri segmentUri(long segmentNum);

    long getTimeUs(long segmentNum);

    long segmentNumAt(long timeUs, long periodDurationUs);

    long segmentCount(long periodDurationUs);

    boolean isExplicit();
}
