/*
 * Base for controllers that keep delayed tasks in pendingTasks and pause, resume or drop them on
 * the main handler. Pausing records each task's remaining time, and resuming reposts the task with
 * only that time left. Most callbacks are empty hooks for subclasses, and subclasses supply the
 * identifier.
 */
package ads.dispatch;

import core.Cancellable;
import core.EventSource;
import threading.MainHandler;
import model.ClickTarget;
import model.TrackingEvent;
import app.playable.MainThread;
import tracking.EventTracker;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseCountdownController implements ScheduleTarget, PlaybackControl, IntegerCallback, RepeatControl, ProgressControl, MessageControl, MenuHolder, ControllerCallbacks {
    public final EventTracker tracker;
    /**
     * Holds DelayedAction entries; copy-on-write iteration works on a snapshot, so tasks added
     * during a loop are not seen by that loop.
     */
    public final CopyOnWriteArrayList pendingTasks;
    public volatile boolean active;

    public BaseCountdownController(EventTracker tracker) {
        this.tracker = tracker;
        this.pendingTasks = new CopyOnWriteArrayList<>();
        this.active = true;
    }

    public abstract String getIdentifier();

    public void notifyClickResolved(EventSource source, ClickTarget clickTarget) {
        // The payload lists the event source first and then the click target.
        ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(source, clickTarget);
        tracker.track(TrackingEvent.OnClickResolved, source, list);
    }

    public void onWindowFocusChanged(boolean active) {
    }

    public final void resumeTasks() {
        for (DelayedAction runnable : (CopyOnWriteArrayList<DelayedAction>) this.pendingTasks) {
            // delayMillis holds the time left as recorded by the last pause or cancel.
            long delay = runnable.delayMillis;
            // A delay of zero runs the task on the main thread at once instead of through
            // postDelayed.
            if (delay > 0L) {
                try {
                    if (runnable instanceof Cancellable) {
                        // A failing setPaused is ignored so that one task cannot stop the loop;
                        // the same holds in pause and cancel.
                        runnable.setPaused(false);
                    }
                } catch (Throwable th) {
                }
                MainHandler.handler.postDelayed(runnable, delay);
            } else {
                MainThread.postToMainThread(runnable);
            }
        }
    }

    public final void pauseTasks() {
        for (DelayedAction runnable : (CopyOnWriteArrayList<DelayedAction>) this.pendingTasks) {
            // Example: a task due at 10 000 ms, paused at 7 500 ms, keeps 2 500; a task already
            // overdue keeps 0, which resume treats as run now.
            runnable.delayMillis = Math.max(runnable.dueMillis - System.currentTimeMillis(), 0L);
            try {
                if (runnable instanceof Cancellable) {
                    runnable.setPaused(true);
                }
            } catch (Throwable th) {
            }
            MainHandler.handler.removeCallbacks(runnable);
        }
    }

    /**
     * Does the same as pauseTasks and then clears the list, so a later resumeTasks has nothing to
     * repost.
     */
    public void cancelPendingTasks() {
        CopyOnWriteArrayList tasks = this.pendingTasks;
        for (DelayedAction runnable : (CopyOnWriteArrayList<DelayedAction>) tasks) {
            runnable.delayMillis = Math.max(runnable.dueMillis - System.currentTimeMillis(), 0L);
            try {
                if (runnable instanceof Cancellable) {
                    runnable.setPaused(true);
                }
            } catch (Throwable th) {
            }
            MainHandler.handler.removeCallbacks(runnable);
        }
        tasks.clear();
    }

    @Override
    public void onProgress(long position, long duration, float total) {
    }

    @Override
    public void onMute() {
    }

    public void pause() {
    }

    public void play() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onReset(Integer num) {
    }

    @Override
    public void onTick(Integer num) {
    }

    @Override
    public void onFinish() {
    }
}
