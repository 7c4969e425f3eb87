// Stand-in for the ad SDK's banner network adapter base.
package adapter;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

import java.util.Map;

public abstract class NetworkAd {

    public Map getTrackingParams() {
        return null;
    }

    public abstract void load(ContextProvider contextProvider, AdCallback callback, AdParams adParams, NetworkConfigParams params, NetworkAdUnit networkAdUnit);

    public abstract void destroy();

    public void onShown() {
    }
}
