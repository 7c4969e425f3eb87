package slots;

import callbacks.CallbackTask;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/** Posts the paid events of an InterstitialSlotA to it as a CallbackTask of kind 6. */
public final class PaidEventBridgeA implements OnPaidEventListener {
    public final InterstitialSlotA slot;

    public PaidEventBridgeA(InterstitialSlotA slot) {
        this.slot = slot;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        slot.post(new CallbackTask(6, this, adValue));
    }
}
