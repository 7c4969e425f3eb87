// Stand-in for the media player's timeline: a list of periods.
package player;

/**
 * Copies only uid, positionInWindowUs and adGroupTimesUs into a period in getPeriod, where media3
 * timelines also set its duration and window index.
 */
public class MediaTimeline {
    final TimelinePeriod[] periods;

    public MediaTimeline(TimelinePeriod... periods) {
        this.periods = periods;
    }

    public boolean isEmpty() {
        return periods.length == 0;
    }

    public int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < periods.length; i++) {
            if (periods[i].uid.equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    public Object getUidOfPeriod(int index) {
        return periods[index].uid;
    }

    public TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
        period.uid = setIds ? periods[index].uid : null;
        period.positionInWindowUs = periods[index].positionInWindowUs;
        period.adGroupTimesUs = periods[index].adGroupTimesUs;
        return period;
    }

    public TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }
}
