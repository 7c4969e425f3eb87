// Stand-in for the media player library's media period id.
package source;

public class MediaPeriodKey {
    public final Object periodUid;
    public final long sequence;

    public MediaPeriodKey(Object periodUid, long sequence) {
        this.periodUid = periodUid;
        this.sequence = sequence;
    }

    public MediaPeriodKey copyWithPeriodUid(Object uid) {
        return new MediaPeriodKey(uid, sequence);
    }
}
