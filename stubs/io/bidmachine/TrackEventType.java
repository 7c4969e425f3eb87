// Stand-in for the ad SDK's TrackEventType (io.bidmachine).
package io.bidmachine;

public enum TrackEventType {
    InitLoading(1), Show(2), Click(3), Impression(4), Error(5),
    WaterfallLoadStart(6), WaterfallLoadFinish(7), AdUnitLoadFinish(8), AdUnitWin(9), AdUnitLoss(10), AdUnitCheapestDequeued(11), TrackingError(12);

    private final int actionValue;

    TrackEventType(int actionValue) {
        this.actionValue = actionValue;
    }

    public int getActionValue() {
        return actionValue;
    }
}
