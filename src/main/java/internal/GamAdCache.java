package internal;

import io.bidmachine.NetworkAdUnit;

import java.util.Map;
import java.util.WeakHashMap;

/** Google Ad Manager ads reserved per network ad unit; a binding goes with its unit. */
public class GamAdCache {

    public final Map<NetworkAdUnit, InternalGamAd> reserved = new WeakHashMap<>();

    public synchronized InternalGamAd getAd(NetworkAdUnit networkAdUnit) {
        return reserved.get(networkAdUnit);
    }
}
