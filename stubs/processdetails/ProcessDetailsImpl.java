// Stands in for the Crashlytics report's process details value (renamed).
package processdetails;

public final class ProcessDetailsImpl extends ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    ProcessDetailsImpl(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
