package ads.dispatch;

import core.Cancellable;

/**
 * A controller's scheduled callback: it stays in the controller's pendingTasks until it fires, and
 * keeps its delay and due time so that pauseTasks/resumeTasks can move it. Once
 * cancelled (dropped from the list) it no longer fires.
 */
public final class DelayedAction implements Runnable, Cancellable {
    public final BaseCountdownController controller;
    public long delayMillis;
    public long dueMillis;

    public DelayedAction(BaseCountdownController controller) {
        this.controller = controller;
        controller.pendingTasks.add(this);
    }

    /** A resume sets the new due time from the time left, so a later pause keeps the real time left. */
    @Override
    public void setPaused(boolean paused) {
        if (!paused) {
            dueMillis = System.currentTimeMillis() + delayMillis;
        }
    }

    @Override
    public void run() {
        if (controller.pendingTasks.remove(this)) {
            controller.onFinish();
        }
    }
}
