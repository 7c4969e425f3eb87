// Stand-in for the media player library's timestamp adjuster.
package mediautil;

public class TimestampAdjuster {
}
