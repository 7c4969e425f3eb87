// Stand-in for the ad SDK's video progress ticker: elapsed time, duration, its view and the player container it updates.
package widgets;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public class ProgressTicker {
    public interface Overlay {
        void updateProgress(float percent, int elapsedSeconds, int durationSeconds);

        void finish();
    }

    public static class Controller {
        public final AtomicBoolean finished = new AtomicBoolean(false);
    }

    public static class Container {
        public Overlay overlay;
        public final Controller controller = new Controller();
        public boolean autoClose;
        public float closeDelay;
        public boolean closed;

        public void close() {
            closed = true;
            controller.finished.set(true);
        }
    }

    public static class Callback {
        public final Container container = new Container();
    }

    public final Callback callback = new Callback();
    public final View view;
    public final long duration;
    public long elapsed;

    public ProgressTicker(View view, long duration) {
        this.view = view;
        this.duration = duration;
    }
}
