// Stand-in for WorkManager's WorkGenerationalId.
package workmodel;

public class WorkId {
    public final String workSpecId;

    public WorkId(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
