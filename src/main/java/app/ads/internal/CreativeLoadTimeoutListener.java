/*
 * Turns an expiration signal into a load failure: onExpired reports an AdErrorInfo of the default
 * type, with code -1 and a creative loading timeout message, to the stored callback.
 */
package app.ads.internal;

import errors.AdErrorInfo;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.ExpirationHandler;

public final class CreativeLoadTimeoutListener implements ExpirationHandler.Listener {

    public final AdResponseAdProcessCallback callback;

    public CreativeLoadTimeoutListener(AdResponseAdProcessCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onExpired() {
        AdErrorInfo error = new AdErrorInfo(AdErrorInfo.DEFAULT_TYPE, -1, "Creative loading timeout reached");
        callback.processLoadFail(error);
    }
}
