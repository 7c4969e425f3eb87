/*
 * Pairs the start and finish times of a tracked event, both fixed at construction.
 */
package eventtracking;

public class EventTimestamps {
    public final long startedAt;
    public final long finishedAt;

    public EventTimestamps(long startedAt, long finishedAt) {
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
    }
}
