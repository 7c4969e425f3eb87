// Stand-in for the media player library's renderer.
package playback;

public interface Renderer {
}
