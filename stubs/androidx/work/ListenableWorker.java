// Stand-in for WorkManager's ListenableWorker and its Result.
package androidx.work;

public abstract class ListenableWorker {
    private final java.util.UUID id = java.util.UUID.randomUUID();

    public java.util.UUID getId() {
        return id;
    }

    /** How a worker's run ended. */
    public static class Result {
        public final boolean success;

        public Result(boolean success) {
            this.success = success;
        }
    }
}
