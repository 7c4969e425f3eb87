/*
 * Adds a show step to the base unit; each subclass implements it with the activity to show in and
 * a callback source.
 */
package adunit;

import android.app.Activity;

import io.bidmachine.AdsFormat;

/** A GAM unit shown full screen. */
public abstract class FullScreenAdUnit extends BaseAdUnit {

    public FullScreenAdUnit(AdRequestContext requestContext, AdsFormat adsFormat, AdUnitConfig config) {
        super(requestContext, adsFormat, config);
    }

    public abstract void show(Activity activity, AdCallbackSource adCallbackSource);
}
