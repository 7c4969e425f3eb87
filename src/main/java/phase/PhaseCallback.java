package phase;

import ads.form.ActionHost;

/** Told when an ad phase has loaded its elements. */
public interface PhaseCallback {
    void onReady(ActionHost host);
}
