// Stand-in for the datatransport backend creation context (renamed datatransport copy).
package backends;

public final class ContextBundle {
    public final android.content.Context context;

    public ContextBundle(int kind, android.content.Context context, clocks.WallTimeSource wallClock, clocks.UptimeSource monotonicClock) {
        this.context = context;
    }
}
