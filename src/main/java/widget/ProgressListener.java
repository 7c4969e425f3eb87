/*
 * Callback for when a countdown finishes.
 */
package widget;

public interface ProgressListener {
    void onFinished();
}
