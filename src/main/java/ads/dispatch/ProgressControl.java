/*
 * Receives progress as position, duration and a float total.
 */
package ads.dispatch;

public interface ProgressControl {
    void onProgress(long position, long duration, float total);
}
