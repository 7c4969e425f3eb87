/*
 * Base for waterfall ads shown in a banner: InternalAd keeps the format and unit, and each
 * subclass supplies the AdManagerAdView that displays it and the expiration callback.
 */
package ad.waterfall;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.ExpirationHandler;
import io.bidmachine.protobuf.Waterfall;

/** A waterfall ad shown in a banner view. */
public abstract class InternalBannerAd extends InternalAd implements ExpirationHandler.Listener {

    public InternalBannerAd(AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit) {
        super(adsFormat, adUnit);
    }

    public abstract AdManagerAdView getAdView();
}
