// Stand-in for WorkManager's work spec: its id and state (ordinal + 1, so 2 is RUNNING).
package model;

public final class WorkSpecRecord {
    public final String id;
    public final int state;

    public WorkSpecRecord(String id, int state) {
        this.id = id;
        this.state = state;
    }
}
