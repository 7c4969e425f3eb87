// Stand-in for WorkManager's Result.retry().
package androidx.work;

public final class q_2 extends ListenableWorker.Result {
    public q_2() {
        super(false);
    }
}
