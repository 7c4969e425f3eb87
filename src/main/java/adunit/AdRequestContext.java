package adunit;

import io.bidmachine.NetworkAdUnit;

/** What every GAM request of one mediation network carries: its request agent, which may be empty, and its reserved units. */
public class AdRequestContext extends internal.GamAdCache {
    public final String requestAgent;

    public AdRequestContext(String requestAgent) {
        this.requestAgent = requestAgent;
    }

    public BaseAdUnit findAd(NetworkAdUnit networkAdUnit) {
        return (BaseAdUnit) getAd(networkAdUnit);
    }
}
