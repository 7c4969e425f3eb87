// Stand-in for androidx's list auto-scroll helper: its target list, ramp scroller and animation flags.
package autoscroll;

import android.view.View;
import android.widget.ListView;

public class AutoScroller {
    /** Ramp value over time: 0 to 0.5 while ramping up, then from stopValue to 1 after stopTime. */
    public static class Scroller {
        public long startTime;
        public long stopTime = -1L;
        public long deltaTime;
        public float stopValue;
        public long rampUpDuration = 500L;
        public long rampDownDuration = 500L;
        public float targetVelocity;

        public float valueAt(long time) {
            if (time < startTime) {
                return 0f;
            }
            if (stopTime < 0L || time < stopTime) {
                return Math.min(1f, (time - startTime) / (float) rampUpDuration) * 0.5f;
            }
            return stopValue + (1f - stopValue) * Math.min(1f, (time - stopTime) / (float) rampDownDuration);
        }
    }

    public final ListView listView;
    public final View target;
    public final Scroller scroller = new Scroller();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ListView listView) {
        this.listView = listView;
        this.target = listView;
    }

    /** Animates while there is a velocity and the list can still scroll that way. */
    public boolean shouldAnimate() {
        float velocity = scroller.targetVelocity;
        return velocity != 0f && listView.canScrollList(velocity > 0f ? 1 : -1);
    }
}
