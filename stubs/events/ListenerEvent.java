// Stand-in for the media player's listener event (renamed media3 copy): an event's kind and data.
package events;

public class ListenerEvent extends analytics.AnalyticsEvent {
    public ListenerEvent(Object[] data, int kind) {
        super(data, kind);
    }
}
