// Stand-in for the media player's listener event (events.Consumer).
package events;

public interface Consumer {
    void invoke(Object listener);
}
