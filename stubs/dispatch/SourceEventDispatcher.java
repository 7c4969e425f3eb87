// Stand-in for the media player library's media source event dispatcher.
package dispatch;

import source.PeriodId;

public class SourceEventDispatcher {
    public final int windowIndex;
    public final PeriodId periodId;

    public SourceEventDispatcher(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}

