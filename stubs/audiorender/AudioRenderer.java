// Stand-in for the media player library's audio renderer.
package audiorender;

public class AudioRenderer implements playback.Renderer {
    public AudioRenderer(android.content.Context context, codecselect.CodecSelector selector, android.os.Handler handler, playback.RendererOutput output,
            DefaultSink sink) {
    }
}
