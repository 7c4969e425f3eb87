// Stand-in for the datatransport uptime clock (renamed datatransport copy).
package clocks;

public final class UptimeSource {
    public UptimeSource(int kind) {
    }

    public long getTime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
