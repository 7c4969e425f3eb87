// Stand-in for the crash tracer's record of dropped events.
package drops;

public class DropRecord {
    public final String event, reason;
    public final int count;

    public DropRecord(String event, String reason, int count) {
        this.event = event;
        this.reason = reason;
        this.count = count;
    }
}
