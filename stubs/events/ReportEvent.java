// Stand-in for the crash-report SDK's reported event: type, name and count.
package events;

public final class ReportEvent {
    public final String type;
    public final String name;
    public final int count;

    public ReportEvent(String type, String name, int count) {
        this.type = type;
        this.name = name;
        this.count = count;
    }

    @Override
    public String toString() {
        return type + " " + name + " " + count;
    }
}
