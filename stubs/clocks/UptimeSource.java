// Stand-in for the datatransport uptime clock (renamed datatransport copy).
package clocks;

public final class UptimeSource {
    public UptimeSource(int kind) {
    }
}
