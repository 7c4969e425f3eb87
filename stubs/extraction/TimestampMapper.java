// Stand-in for the media player's timestamp adjuster.
package extraction;

public interface TimestampMapper {
    long adjustTimeUs(long timeUs);
}
