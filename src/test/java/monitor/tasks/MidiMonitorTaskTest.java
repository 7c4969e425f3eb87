/*
 * Runs MidiMonitorTask with variants 0, 1 and -1 on one shared a_2 and expects the routines list
 * "a", "b", "b": 0 picks the first routine, 1 and -1 the second.
 */
package monitor.tasks;

import static org.junit.Assert.assertEquals;

import com.mbridge.msdk.config.component.midi.monitor.a_2;
import java.util.Arrays;
import org.junit.Test;

public class MidiMonitorTaskTest {
    @Test
    public void variantZeroRunsTheFirstRoutineAndAnyOtherTheSecond() {
        a_2 monitor = new a_2();
        for (int variant : new int[]{0, 1, -1}) {
            new MidiMonitorTask(monitor, variant).run();
        }
        assertEquals(Arrays.asList("a", "b", "b"), monitor.routines);
    }
}
