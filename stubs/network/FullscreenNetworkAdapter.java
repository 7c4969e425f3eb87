// Stand-in for the ad SDK's full-screen network adapter base (network.FullscreenNetworkAdapter).
package network;

import adapter.AdParams;
import adapter.NetworkConfigParams;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import process.AdProcessHolder;

/**
 * Only abstract load, show, cancel and destroy hooks; show also takes a process holder.
 */
public abstract class FullscreenNetworkAdapter extends holders.RendererHolder {
    public abstract void load(ContextProvider contextProvider, AdCallback adCallback, AdParams adParams, NetworkConfigParams params, NetworkAdUnit networkAdUnit);

    public abstract void destroy();

    public abstract void cancel();

    public abstract void show(ContextProvider contextProvider, AdProcessHolder adProcessHolder, RendererConfiguration rendererConfiguration);
}
