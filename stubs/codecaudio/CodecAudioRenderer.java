// Stand-in for the second media player copy's audio renderer (renamed media3 copy).
package codecaudio;

public class CodecAudioRenderer {
    public renderer.RendererEventDispatcher eventDispatcher;
}
