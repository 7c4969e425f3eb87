// Stand-in for the media player library's camera motion renderer.
package motion;

public class MotionRenderer implements playback.Renderer {
}
