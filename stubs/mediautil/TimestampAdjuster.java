// Stand-in for the media player library's timestamp adjuster: an offset fixed from the first timestamp.
package mediautil;

public class TimestampAdjuster {
    public long lastTimestamp = -9223372036854775807L;
    public long offset = -9223372036854775807L;
    public long first = -9223372036854775807L;

    public synchronized long firstTimestamp() {
        return first;
    }
}
