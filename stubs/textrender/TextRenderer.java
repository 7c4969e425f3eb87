// Stand-in for the media player library's text renderer.
package textrender;

public class TextRenderer implements playback.Renderer {
    public TextRenderer(playback.RendererOutput output, android.os.Looper looper) {
    }
}
