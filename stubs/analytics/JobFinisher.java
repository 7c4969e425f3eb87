// Stand-in for the measurement job service's finish hook.
package analytics;

import android.app.job.JobParameters;

public interface JobFinisher {
    void onJobFinished(JobParameters params);
}
