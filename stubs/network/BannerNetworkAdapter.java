// Stand-in for the ad SDK's banner network adapter base (network.BannerNetworkAdapter).
package network;

import adapter.AdParams;
import adapter.NetworkConfigParams;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

/**
 * Only abstract load, show, visibility, cancel and destroy hooks; no shared logic here.
 */
public abstract class BannerNetworkAdapter extends holders.AdContainerHolder {
    public abstract void load(ContextProvider contextProvider, AdCallback adCallback, AdParams adParams, NetworkConfigParams params, NetworkAdUnit networkAdUnit);

    public abstract void destroy();

    public abstract void cancel();

    public abstract void onVisibilityChanged(boolean visible);

    public abstract void show(RendererConfiguration rendererConfiguration);
}
