/*
 * Checks that DebugLogger's lazy log calls invoke the message supplier only while DebugLog.enabled
 * is set, and that the message it builds is logged under the given tag.
 */
package app.playable;

import static org.junit.Assert.assertEquals;

import debug.DebugLog;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LazyDebugLoggingTest {
    @Test
    public void messagesAreBuiltOnlyWhileDebugLoggingIsOn() {
        List<String> built = new ArrayList<>();
        DebugLogger logger = new DebugLogger();
        logger.logLazyInfo("Lazy", () -> { built.add("info"); return "info"; });
        DebugLog.enabled = true;
        logger.logLazyError("Lazy", () -> { built.add("error"); return "error"; });
        // The flag is static, so it is turned off again to keep other tests unaffected.
        DebugLog.enabled = false;
        assertEquals(List.of("error"), built);
        assertEquals("error", ShadowLog.getLogsForTag("Lazy").get(0).msg);
    }
}
