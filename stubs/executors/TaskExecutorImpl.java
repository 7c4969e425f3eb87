// Stand-in for WorkManager's WorkManagerTaskExecutor: the coroutine dispatcher its tasks run on.
package executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class TaskExecutorImpl {
    public final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
}
