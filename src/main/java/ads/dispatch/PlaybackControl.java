/*
 * Pause and play operations that every implementer must provide.
 */
package ads.dispatch;

public interface PlaybackControl {
    void pause();

    void play();
}
