package ads.form;

import common.AdError;

/**
 * Each callback receives the ActionHost that raised it. Failures also carry the AdError.
 */
public interface AdFormListener {
    void onFormLoadFailed(
            ActionHost controller, AdError adError);

    void onFormShowFailed(
            ActionHost controller, AdError adError);

    void onFormReady(ActionHost controller);

    void onFormDismissed(ActionHost controller);

    /** Told each broken-creative detection result while the form is alive. */
    default void onResult(Object result) {
    }
}
