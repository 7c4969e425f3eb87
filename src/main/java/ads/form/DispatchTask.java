/*
 * Runs one of several fixed actions as a posted task: run switches on kind and casts target to the
 * type that kind expects, so a mismatched pair throws ClassCastException. Most kinds forward a
 * single call to a countdown controller, timer, playback, repeat, menu or event control, and
 * several kind values share the same action. The default kind drives a ProgressRing tick and
 * reposts this same task to the main handler, forming a loop that ends once the timer's elapsed
 * time reaches its duration.
 */
package ads.form;

import ads.dispatch.BaseCountdownController;
import ads.dispatch.EventControl;
import ads.dispatch.ErrorLoggingListener;
import ads.dispatch.MenuHolder;
import ads.dispatch.PlaybackControl;
import ads.dispatch.RepeatControl;
import ads.dispatch.TimerControl;

import android.os.SystemClock;

import ads.view.AdView;

import kotlin.ranges.RangesKt;

import threading.MainHandler;

import widget.ProgressListener;
import widget.ProgressRing;
import widget.ProgressTimer;

public final class DispatchTask implements ErrorLoggingListener {
    public final int kind;
    public final Object target;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 25 to 27 pause tasks; kinds 1 to 4 resume them.
            case 0:
                ((BaseCountdownController) this.target).pauseTasks();
                return;
            case 1:
                ((BaseCountdownController) this.target).resumeTasks();
                return;
            case 2:
                ((BaseCountdownController) this.target).resumeTasks();
                return;
            case 3:
                ((BaseCountdownController) this.target).resumeTasks();
                return;
            case 4:
                ((BaseCountdownController) this.target).resumeTasks();
                return;
            case 5:
                ((TimerControl) this.target).refresh();
                return;
            case 6:
                ((TimerControl) this.target).refresh();
                return;
            case 7:
                ((TimerControl) this.target).refresh();
                return;
            case 8:
                ((TimerControl) this.target).refresh();
                return;
            case 9:
                ((PlaybackControl) this.target).pause();
                return;
            case 10:
                ((PlaybackControl) this.target).play();
                return;
            case 11:
                ((RepeatControl) this.target).repeat();
                return;
            case 12:
                ((MenuHolder) this.target).close();
                return;
            case 13:
                ((MenuHolder) this.target).close();
                return;
            case 14:
                ((MenuHolder) this.target).close();
                return;
            case 15:
                ((MenuHolder) this.target).close();
                return;
            case 16:
                // Clears the override set by FlagSetTask's view kind and reapplies the saved
                // state, undoing a forced state.
                AdView adView = (AdView) this.target;
                adView.overridden = false;
                adView.applyState(adView.savedState);
                return;
            case 17:
                ((EventControl) this.target).activate();
                return;
            case 18:
                ((EventControl) this.target).activate();
                return;
            case 19:
                ((EventControl) this.target).activate();
                return;
            case 20:
                ((EventControl) this.target).activate();
                return;
            case 21:
                ((EventControl) this.target).deactivate();
                return;
            case 22:
                ((EventControl) this.target).deactivate();
                return;
            case 23:
                ((EventControl) this.target).deactivate();
                return;
            case 24:
                ((EventControl) this.target).deactivate();
                return;
            case 25:
                ((BaseCountdownController) this.target).pauseTasks();
                return;
            case 26:
                ((BaseCountdownController) this.target).pauseTasks();
                return;
            case 27:
                ((BaseCountdownController) this.target).pauseTasks();
                return;
            default:
                // Advances the timer, redraws the ring and reschedules until the time is up
                ProgressRing progressRing = (ProgressRing) this.target;
                // Elapsed time is measured with elapsedRealtime against the timestamp of the
                // previous tick, so it keeps counting through deep sleep.
                ProgressTimer progressTimer = progressRing.timer;
                if (progressTimer.running) {
                    // The timer only advances while running; elapsed is clamped to duration, so a
                    // late tick cannot overshoot.
                    long now = SystemClock.elapsedRealtime();
                    long delta = now - progressTimer.lastTimestamp;
                    progressTimer.elapsed = Math.min(progressTimer.duration, progressTimer.elapsed + delta);
                    progressTimer.lastTimestamp = now;
                }
                long duration = progressTimer.duration;
                long elapsed = progressTimer.elapsed;
                // For example, with duration 5000 ms and elapsed 1200 ms, remaining is ceil(3800 /
                // 1000) = 4 seconds and progress is 1200 * 100 / 5000 = 24 percent; at elapsed
                // 5000 they reach 0 and 100.
                int countdownRemaining = (int) Math.ceil(((double) (duration - elapsed)) / ((double) 1000));
                progressRing.progress = RangesKt.coerceAtMost((((float) elapsed) * 100.0f) / ((float) duration), 100.0f);
                progressRing.secondsLeft = countdownRemaining;
                progressRing.postInvalidate();
                // Once time is up the task stops reposting itself; the listener fires only if the
                // ring is enabled and finished was still false, so repeated ticks cannot call
                // onFinished twice.
                if (progressTimer.elapsed >= progressTimer.duration) {
                    if (progressRing.enabled.get() && progressRing.finished.compareAndSet(false, true)) {
                        ProgressListener progressListener = progressRing.listener;
                        if (progressListener != null) {
                            progressListener.onFinished();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // A paused timer still reposts here, so the ring keeps polling at its interval
                // until it resumes and completes.
                MainHandler.handler.postDelayed(this, progressRing.interval);
                return;
        }
    }
}
