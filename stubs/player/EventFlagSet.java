// Stand-in for the media player library's event flags.
package player;

public class EventFlagSet {
}

