// Stand-in for the media player's chosen fallback: its type and how long the failed one stays excluded.
package retry;

public final class FallbackSelection {
    public final int type;
    public final long exclusionDurationMs;

    public FallbackSelection(int type, long exclusionDurationMs) {
        this.type = type;
        this.exclusionDurationMs = exclusionDurationMs;
    }
}
