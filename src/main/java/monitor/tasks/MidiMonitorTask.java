/*
 * Wraps an a_2 instance as a Runnable so that a_2.a or a_2.b can be scheduled on it.
 */
package monitor.tasks;

import com.mbridge.msdk.config.component.midi.monitor.a_2;

public final class MidiMonitorTask implements Runnable {
    public final int variant;
    public final a_2 monitor;

    public MidiMonitorTask(a_2 monitor, int variant) {
        this.variant = variant;
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        // The variant picks which monitor routine runs.
        switch (this.variant) {
            // Variant 0 runs a_2.a; any other value, including a negative one, runs a_2.b.
            case 0:
                a_2.a(this.monitor);
                return;
            default:
                a_2.b(this.monitor);
                return;
        }
    }
}
