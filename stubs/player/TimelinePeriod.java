// Stand-in for the media player's timeline period: its uid, offset in the window and ad group times.
package player;

public class TimelinePeriod {
    public Object uid;
    public long positionInWindowUs;
    public long[] adGroupTimesUs = {};

    /** The first ad group after the position, a postroll (Long.MIN_VALUE) included, or -1. */
    public int getAdGroupIndexAfterPositionUs(long positionUs) {
        for (int i = 0; i < adGroupTimesUs.length; i++) {
            if (adGroupTimesUs[i] == Long.MIN_VALUE || adGroupTimesUs[i] > positionUs) {
                return i;
            }
        }
        return -1;
    }
}
