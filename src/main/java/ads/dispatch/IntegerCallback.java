/*
 * Callback pair that takes an Integer on reset and on each tick; BaseCountdownController
 * implements both as empty methods.
 */
package ads.dispatch;

public interface IntegerCallback {
    void onReset(Integer num);

    void onTick(Integer num);
}
