package ads.dispatch;

import ads.form.ActionHost;
import ads.form.AdFormListener;

import config.AdConfig;

import kotlin.LazyKt;

import phase.PhaseCallback;

/** One ad phase of a placement's ad unit; its controller hears both its form events and its readiness. */
public final class AdPhase extends ActionHost {
    public AdPhase(String placement, String adUnit, AdConfig config, PhaseCallback callback) {
        super(placement, (AdFormListener) callback);
        this.placement = placement;
        this.adUnit = adUnit;
        this.config = LazyKt.lazyOf(config);
        this.callback = callback;
    }
}
