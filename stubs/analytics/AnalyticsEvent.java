// Stand-in for the media player's analytics event (renamed media3 copy): an event's kind and data.
package analytics;

public class AnalyticsEvent {
    public final Object[] data;
    public final int kind;

    public AnalyticsEvent(Object[] data, int kind) {
        this.data = data;
        this.kind = kind;
    }
}
