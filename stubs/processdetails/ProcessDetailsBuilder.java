// Stands in for the Crashlytics report's process details builder (renamed): bits 1, 2, 4 of setMask mark pid, importance, defaultProcess as set.
package processdetails;

public final class ProcessDetailsBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    public byte setMask;

    public ProcessDetails build() {
        if (setMask != 7 || processName == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new ProcessDetailsImpl(processName, pid, importance, defaultProcess);
    }
}
