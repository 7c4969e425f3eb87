// Stand-in for the media player's unseekable seek map (renamed media3 copy).
package seeking;

public final class FixedDurationSeekInfo implements SeekInfo {
    private final long durationUs;

    public FixedDurationSeekInfo(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
