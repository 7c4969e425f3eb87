// Stand-in for WorkManager's Result.failure().
package androidx.work;

public final class p_2 extends ListenableWorker.Result {
    public p_2() {
        super(false);
    }
}
