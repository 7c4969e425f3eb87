// Stand-in for the ad SDK's log message about a network ad unit with no reserved GAM ad.
package messages;

import io.bidmachine.NetworkAdUnit;

public final class AdUnitLogMessage {
    public final NetworkAdUnit unit;
    public final int kind;

    public AdUnitLogMessage(NetworkAdUnit unit, int kind) {
        this.unit = unit;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Reserved GAM " + (kind == 4 ? "rewarded" : "interstitial") + " ad not found: " + unit.getId();
    }
}
