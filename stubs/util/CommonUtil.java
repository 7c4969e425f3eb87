// Stand-in for the media player library's utilities.
package util;

public class CommonUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = {};

    /** Milliseconds to microseconds; the unset and end-of-source markers pass unchanged. */
    public static long msToUs(long timeMs) {
        return timeMs == Long.MIN_VALUE || timeMs == Long.MIN_VALUE + 1 ? timeMs : timeMs * 1000;
    }
}
