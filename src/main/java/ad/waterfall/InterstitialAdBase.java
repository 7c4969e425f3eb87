package ad.waterfall;

import android.app.Activity;

import consent.ConsentPrefs;
import core.MainThread;
import env.AdEnvironment;
import io.bidmachine.AdsFormat;
import io.bidmachine.ExpirationHandler;
import io.bidmachine.protobuf.Waterfall;

/** A waterfall ad shown full screen; its network's results are handled on the main thread. */
public abstract class InterstitialAdBase extends app.dispatch.AdUnit implements ExpirationHandler.Listener {

    public InterstitialAdBase(AdEnvironment adEnvironment, AdWaterfallConfig adWaterfallConfig, AdsFormat adsFormat,
                              Waterfall.Configuration.AdUnit adUnit, ConsentPrefs consentPrefs) {
        super(adsFormat, adUnit);
    }

    public abstract void show(Activity activity, AdShowRequest adShowRequest);

    public final void post(Runnable task) {
        MainThread.post(task);
    }

    /** 6 is the expired state, which a show refuses. */
    @Override
    public void onExpired() {
        state = 6;
    }
}
