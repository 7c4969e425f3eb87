/*
 * Callbacks for mute, loaded, error-with-message and finish events.
 */
package ads.dispatch;

public interface ControllerCallbacks {
    void onMute();

    void onAdLoaded();

    void onError(String message);

    void onFinish();
}
