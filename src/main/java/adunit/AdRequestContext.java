package adunit;

import io.bidmachine.NetworkAdUnit;

import java.util.Map;
import java.util.WeakHashMap;

/** What every GAM request of one mediation network carries: its request agent, which may be empty. */
public class AdRequestContext {
    public final String requestAgent;
    /** Units reserved per network ad unit; a binding goes with its unit. */
    public final Map<NetworkAdUnit, BaseAdUnit> reserved = new WeakHashMap<>();

    public AdRequestContext(String requestAgent) {
        this.requestAgent = requestAgent;
    }

    public synchronized BaseAdUnit findAd(NetworkAdUnit networkAdUnit) {
        return reserved.get(networkAdUnit);
    }
}
