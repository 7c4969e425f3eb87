// Stand-in for the ad SDK's holder of a banner adapter's view (holders.AdContainerHolder).
package holders;

import ad.render.AdContainer;

public class AdContainerHolder {
    public AdContainer adView;
}
