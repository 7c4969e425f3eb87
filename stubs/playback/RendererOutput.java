// Stand-in for the media player library's renderer output.
package playback;

public interface RendererOutput {
}
