// Stand-in for the media player library's event flags.
package media;

public class EventFlags {
}

