// Stand-in for WorkManager's WorkManagerImpl: the database, constraint trackers and task executor of the process.
package workimpl;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import executors.TaskExecutorImpl;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class WorkRuntime {
    private static WorkRuntime instance;
    public final WorkDatabase database = new WorkDatabase();
    /** Ids of the work specs whose constraints do not hold now. */
    public final Set<String> trackers = new CopyOnWriteArraySet<>();
    public final Object taskExecutor = new TaskExecutorImpl();

    public static synchronized WorkRuntime getInstance(Context context) {
        if (instance == null) instance = new WorkRuntime();
        return instance;
    }
}
