// Stand-in for the ad SDK's OM SDK state: the partner and whether activation ran.
package omid;

import com.iab.omid.library.appodeal.adsession.Partner;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OmidState {
    public static Partner partner;
    public static final AtomicBoolean activated = new AtomicBoolean();
}
