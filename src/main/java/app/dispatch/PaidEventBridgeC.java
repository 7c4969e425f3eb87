package app.dispatch;

import callbacks.CallbackTask;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/** Posts the paid events of an InterstitialSlotC to it as a CallbackTask of kind 30. */
public final class PaidEventBridgeC implements OnPaidEventListener {
    public final InterstitialSlotC slot;

    public PaidEventBridgeC(InterstitialSlotC slot) {
        this.slot = slot;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        slot.post(new CallbackTask(30, this, adValue));
    }
}
