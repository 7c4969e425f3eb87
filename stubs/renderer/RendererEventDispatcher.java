// Stand-in for the second media player copy's renderer event dispatcher (renamed media3 copy).
package renderer;

public class RendererEventDispatcher {
    public android.os.Handler handler;
}
