/*
 * Wraps an adapter AdCallback: clicks go straight to it, while shows go through its
 * CallbackBridge's processCallback, so adProcess must be a CallbackBridge holding an
 * AdProcessCallback.
 */
package ad.waterfall;

import adapter.AdCallback;
import bridge.CallbackBridge;
import io.bidmachine.AdProcessCallback;

public abstract class AdProcessWrapper extends adunit.AdCallback implements InternalAdListener {

    public final AdCallback adProcess;

    public AdProcessWrapper(AdCallback adProcess) {
        super((io.bidmachine.x0_2) adProcess);
        this.adProcess = adProcess;
    }

    public final void notifyAdClicked() {
        adProcess.onAdClicked();
    }

    public final void notifyAdShown() {
        ((AdProcessCallback) ((CallbackBridge) adProcess).processCallback).processShown();
    }
}
