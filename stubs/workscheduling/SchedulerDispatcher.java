// Stand-in for WorkManager's Schedulers: hands the database's work specs to every scheduler.
package workscheduling;

import androidx.work.b_2;
import androidx.work.impl.WorkDatabase;
import java.util.List;

public final class SchedulerDispatcher {
    public static void schedule(b_2 configuration, WorkDatabase database, List<WorkScheduler> schedulers) {
        String[] ids = database.workSpecIds.toArray(new String[0]);
        for (WorkScheduler scheduler : schedulers) {
            scheduler.schedule(ids);
        }
    }
}
