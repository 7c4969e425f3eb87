// Stand-in for WorkManager's progress row.
package model;

public final class WorkProgressRecord {
    public final String workSpecId;
    public final androidx.work.i_2 progress;

    public WorkProgressRecord(String workSpecId, androidx.work.i_2 progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
