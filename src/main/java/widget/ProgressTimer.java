package widget;

/** Elapsed time of a countdown that only runs while running is set. */
public class ProgressTimer {
    public boolean running;
    public long lastTimestamp;
    public long elapsed;
    public final long duration;

    public ProgressTimer(long duration) {
        this.duration = duration;
    }
}
