/*
 * Test helpers for the markup and GAM adapter tests. The recorder turns each process callback into
 * a short string in events. params builds adapter parameters from alternating keys and values.
 * settle drains background and main-thread work so that assertions see finished loads.
 */
package ad.mediation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adapter.NetworkConfigParams;
import core.TaskRunner;
import io.bidmachine.AdProcessCallback;
import util.VisibilitySource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Records what reaches a markup or GAM adapter's process callback. */
class MarkupAdRecorder implements AdProcessCallback {
    final List<String> events = new ArrayList<>();

    @Override public void processLoadSuccess() { events.add("loaded"); }
    @Override public void processLoadFail(errors.AdError error) { events.add("loadFail " + error.message); }
    @Override public void processShowFail(errors.AdError error) { events.add("showFail " + error.message); }
    @Override public void processShown() { events.add("shown"); }
    @Override public void processClosed() { events.add("closed"); }
    @Override public void setVisibilitySource(VisibilitySource source) { events.add("visibility " + source); }

    static NetworkConfigParams params(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        // Pairs each key with the value that follows it. An odd count throws
        // ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        return new NetworkConfigParams(map);
    }

    /** Waits for the background runner, then runs what it posted to the main thread. */
    static void settle() throws Exception {
        TaskRunner.executor.submit(() -> { }).get();
        // Runs every task posted to the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
