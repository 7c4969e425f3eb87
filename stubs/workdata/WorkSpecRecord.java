// Stand-in for WorkManager's WorkSpec (the last constructor argument is the defaults mask of the Kotlin original; missing values take defaults here).
package workdata;

import androidx.work.e_2;
import androidx.work.i_2;

public class WorkSpecRecord {
    public final String id;
    public int state;
    public String workerClassName;
    public String inputMergerClassName;
    public i_2 input;
    public i_2 output;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public e_2 constraints;
    public int runAttemptCount;
    public int backoffPolicy;
    public long backoffDelayDuration;
    public long lastEnqueueTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt;
    public boolean expedited;
    public int outOfQuotaPolicy;
    public int periodCount;
    public long nextScheduleTimeOverride;
    public int nextScheduleTimeOverrideGeneration;
    public int stopReason;

    /**
     * The defaults mask is ignored here: only null reference arguments get defaults, and every
     * primitive is kept exactly as passed. Kotlin's synthetic constructor instead picks each
     * default by the mask's bits and rejects null for non-null parameters.
     */
    public WorkSpecRecord(String id, int state, String workerClassName, String inputMergerClassName, i_2 input, i_2 output,
            long initialDelay, long intervalDuration, long flexDuration, e_2 constraints, int runAttemptCount, int backoffPolicy,
            long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration, long scheduleRequestedAt,
            boolean expedited, int outOfQuotaPolicy, int periodCount, long nextScheduleTimeOverride,
            int nextScheduleTimeOverrideGeneration, int stopReason, int defaults) {
        this.id = id;
        this.state = state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = inputMergerClassName == null ? "androidx.work.OverwritingInputMerger" : inputMergerClassName;
        this.input = input == null ? i_2.b : input;
        this.output = output == null ? i_2.b : output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints == null ? new e_2() : constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.expedited = expedited;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.periodCount = periodCount;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        this.stopReason = stopReason;
    }
}
