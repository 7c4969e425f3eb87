// Stand-in for WorkManager's WorkConstraintsTracker.listen: tells the worker whether its constraints are unmet, as a job.
package tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import constraints.ConstraintsTracker;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import model.WorkSpecRecord;

public final class ConstraintListeners {
    public static Job listen(ConstraintsTracker tracker, WorkSpecRecord spec, CoroutineDispatcher dispatcher, ConstraintTrackingWorker worker) {
        synchronized (worker.c) {
            worker.d = !tracker.areConstraintsMet(spec);
        }
        return JobKt.Job(null);
    }
}
