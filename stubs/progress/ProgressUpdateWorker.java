// Stand-in for WorkManager's progress updater: the database it writes to.
package progress;

import androidx.work.impl.WorkDatabase;

public final class ProgressUpdateWorker {
    public static final String TAG = "WorkProgressUpdater";
    public final WorkDatabase workDatabase;

    public ProgressUpdateWorker(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
