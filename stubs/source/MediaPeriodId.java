// Stand-in for the media player's media period id: period uid and ad group.
package source;

import java.util.Objects;

public class MediaPeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    /**
     * Unlike media3, ignores ad index, window sequence and next ad group.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof MediaPeriodId && ((MediaPeriodId) o).periodUid.equals(periodUid) && ((MediaPeriodId) o).adGroupIndex == adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex);
    }
}
