// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService (datatransport): the scheduled upload job service.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class JobInfoSchedulerService extends android.app.job.JobService {
    @Override
    public boolean onStartJob(android.app.job.JobParameters params) {
        // Keeps the job running yet uploads nothing, unlike datatransport's service.
        return true;
    }

    @Override
    public boolean onStopJob(android.app.job.JobParameters params) {
        return false;
    }
}
