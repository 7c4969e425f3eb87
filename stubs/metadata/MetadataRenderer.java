// Stand-in for the media player library's metadata renderer.
package metadata;

public class MetadataRenderer implements playback.Renderer {
    public MetadataRenderer(playback.RendererOutput output, android.os.Looper looper) {
    }
}
