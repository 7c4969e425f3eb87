package banner;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import internal.InternalGamAd;
import io.bidmachine.ExpirationHandler;

/** A Google Ad Manager ad shown in a banner view. */
public abstract class GamBannerAd extends InternalGamAd implements ExpirationHandler.Listener {

    public int variant;
    public AdManagerAdView adView;
}
