/*
 * Builds its log text only when get is called: kind 0 yields "Assign (<ad>) <unit id>", with the
 * ad shown as its id and price, and any other kind yields the Unassign form.
 */
package ad.waterfall;

import io.bidmachine.NetworkAdUnit;
import lazy.LogMessage;

/** Kind 0: an ad was reserved for a unit; kind 1: the reservation ended. */
public final class AssignmentLogMessage implements LogMessage {

    public final AdCacheManager cache;
    public final NetworkAdUnit unit;
    public final InternalAd ad;
    public final int kind;

    public AssignmentLogMessage(AdCacheManager cache, NetworkAdUnit unit, InternalAd ad, int kind) {
        this.cache = cache;
        this.unit = unit;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return (kind == 0 ? "Assign (" : "Unassign (") + ad + ") " + unit.getId();
    }
}
