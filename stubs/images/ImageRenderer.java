// Stand-in for the media player library's image renderer.
package images;

public class ImageRenderer implements playback.Renderer {
    public ImageRenderer(DecoderFactories factories) {
    }
}
