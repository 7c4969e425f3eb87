/*
 * Checks that VolumeCommand, run with runBlocking against a part named sound holding a
 * MuteEventListener, logs a mute and then an unmute under the EventLogger identifier tag. The
 * first call passes 3 and 0 and logs OnMute [3]; the second passes null and 1 and logs OnUnMute
 * with empty arguments.
 */
package ads.form;

import static org.junit.Assert.assertEquals;

import bitmaps.ImageHolder;
import debug.DebugLog;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MuteEventLoggingTest {
    @Test
    public void muteAndUnmuteAreLoggedWithTheirLevel() throws Exception {
        ActionHost host = new ActionHost("form", new PhaseController("phases"));
        host.parts.put("sound", new MuteEventListener(new ImageHolder()));
        // Debug logging is on only around the two commands, so no other lines reach the tag.
        DebugLog.enabled = true;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VolumeCommand(host, "sound", null, 3, 0));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VolumeCommand(host, "sound", null, null, 1));
        DebugLog.enabled = false;
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(EventLogger.IDENTIFIER)) {
            lines.add(item.msg);
        }
        assertEquals(List.of("OnMute [3]", "OnUnMute []"), lines);
    }
}
