// Stand-in for the ad SDK's countdown view: its timing state, the progress it shows, and completion.
package countdown;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.a0_2;

public class CountdownView extends View {
    public final State state = new State();
    public ProgressView progressView;
    public CompletionListener completionListener;
    public boolean completed;

    public CountdownView(Context context) {
        super(context);
    }

    public void start(long duration, float closeDelay) {
        state.duration = duration;
        state.closeDelay = closeDelay;
        post(new a0_2(this, 3));
    }

    public void complete() {
        completed = true;
    }

    public static class State {
        public long elapsed;
        public long duration;
        public float closeDelay;
    }

    public interface ProgressView {
        void setProgress(int percent, int secondsLeft);
    }

    public interface CompletionListener {
        void onComplete();
    }
}
