// Stand-in for the media player's media period id: period uid and ad position.
package source;

import java.util.Objects;

public class PeriodKey {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;

    public PeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    /**
     * Compares these four fields; media3's MediaPeriodId equality also covers the window sequence
     * number.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof PeriodKey && periodUid.equals(((PeriodKey) other).periodUid) && adGroupIndex == ((PeriodKey) other).adGroupIndex
                && adIndexInAdGroup == ((PeriodKey) other).adIndexInAdGroup && nextAdGroupIndex == ((PeriodKey) other).nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex, adIndexInAdGroup, nextAdGroupIndex);
    }
}
