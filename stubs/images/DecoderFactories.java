// Stand-in for the media player library's image decoder factories.
package images;

public class DecoderFactories {
    public static final DecoderFactories DEFAULT = new DecoderFactories();
}
