// Stand-in for the media session's listener: hands errors to its controller.
package playback;

public class SessionListener {
    public final PlaybackController controller;

    public SessionListener(PlaybackController controller) {
        this.controller = controller;
    }
}
