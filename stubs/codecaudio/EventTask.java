// Stand-in for the second media player copy's audio event task (renamed media3 copy).
package codecaudio;

public final class EventTask implements Runnable {
    public final renderer.RendererEventDispatcher dispatcher;
    public final Exception error;

    public EventTask(renderer.RendererEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
