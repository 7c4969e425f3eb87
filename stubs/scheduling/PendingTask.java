// Stand-in for the ad SDK's scheduled task: execute() runs its action.
package scheduling;

public final class PendingTask {
    public final Runnable action;

    public PendingTask(Runnable action) {
        this.action = action;
    }

    public static void execute(PendingTask task) {
        task.action.run();
    }
}
