/*
 * Runs after a GAM banner slot loads. It takes the slot from the relay, builds price info from the
 * slot's view when there is one, stores that on the slot and then reports the load to the relay's
 * listener with the same value. The relay's target must be a NativeSlotA and its listener an
 * AdUnitResultHandler, or the casts throw ClassCastException.
 */
package runnables;

import ad.waterfall.AdResponse;
import ad.waterfall.AdUnitResultHandler;
import ads.bridge.AdEventRelay;
import app.ads.AdRequestUtils;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import io.bidmachine.protobuf.Waterfall;
import slots.NativeSlotA;

/** Index 28: a loaded GAM banner slot takes its price and response text, then its load is reported. */
public final class IndexedCallbackTask implements Runnable {
    public final AdEventRelay relay;
    public final int index;

    public IndexedCallbackTask(AdEventRelay relay, int index) {
        this.relay = relay;
        this.index = index;
    }

    @Override
    public void run() {
        NativeSlotA slot = (NativeSlotA) relay.target;
        AdManagerAdView view = slot.adView;
        AdResponse priceInfo = null;
        if (view != null) {
            Waterfall.Result.EstimatedPrice price = AdRequestUtils.extractEstimatedPrice(new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"}, view);
            ResponseInfo responseInfo = view.getResponseInfo();
            // Either part is enough: a null price with response info still gives an AdResponse
            // with a null price, while both null, or no view, leave priceInfo null.
            if (price != null || responseInfo != null) priceInfo = new AdResponse(price, responseInfo != null ? responseInfo.toString() : null);
        }
        // Storing the price info before reporting means the listener finds it already on the slot.
        slot.setPriceInfo(priceInfo);
        ((AdUnitResultHandler) relay.listener).onLoadSucceeded(slot, priceInfo);
    }
}
