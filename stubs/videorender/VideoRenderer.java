// Stand-in for the media player library's video renderer.
package videorender;

public class VideoRenderer implements playback.Renderer {
    public VideoRenderer(android.content.Context context, codecselect.CodecSelector selector, android.os.Handler handler, playback.RendererOutput output) {
    }
}
