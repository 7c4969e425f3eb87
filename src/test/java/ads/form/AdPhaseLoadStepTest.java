/*
 * Loads an ActionHost's phase, whose ads parts and linked parts are added through phaseState
 * before load is called, and checks the controllers built, the ready callback and the errors for
 * empty or unsupported phases. It also runs case 2 of MultiCaseSuspendLambda on a DownloadManager
 * to clear a temporary download directory.
 */
package ads.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.dispatch.IdentifiedController;
import ads.download.DownloadManager;
import android.os.Looper;
import creative.Base64ResourceSource;
import creative.CreativeParams;
import data.ResourceHolder;
import debug.DebugLog;
import java.io.File;
import java.nio.file.Files;
import model.ControllerData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdPhaseLoadStepTest {
    /**
     * Payload for a Base64ResourceSource, the resource of the only ads part.
     */
    static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    @Test
    public void phaseBuildsItsPartsLoadsThemAndReportsReadyOnce() throws Exception {
        ActionHost host = new ActionHost("phase", new PhaseController("phases"));
        int[] ready = {0};
        host.callback = h -> ready[0]++;
        host.context = RuntimeEnvironment.getApplication();
        host.phaseState().phase.adsParts.add(new CreativeParams(null, new ResourceHolder(new Base64ResourceSource(PIXEL)), "img"));
        host.phaseState().phase.linkedParts.add(new ControllerData("c", "countdown"));
        // Load builds one ad controller for the ads part and makes the linked part reachable by
        // its name, countdown, as an IdentifiedController.
        host.load();
        assertEquals(1, host.adControllers.size());
        assertTrue(host.resolve("countdown") instanceof IdentifiedController);
        // Ready is signalled asynchronously, so the loop sleeps 10 ms and idles the main looper up
        // to 1000 times, about ten seconds, until the callback fires.
        for (int i = 0; i < 1000 && ready[0] == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A second load after ready must not call back again, so the count stays at 1.
        host.load();
        assertEquals(1, ready[0]);
    }

    @Test
    public void phaseWithoutShowablePartsFails() {
        ActionHost empty = new ActionHost("empty", new PhaseController("phases"));
        empty.load();
        ActionHost unsupported = new ActionHost("unsupported", new PhaseController("phases"));
        // A part with no resource gives the second error and builds no linked controllers.
        unsupported.phaseState().phase.adsParts.add(new CreativeParams(null, null, "none"));
        unsupported.load();
        assertEquals("AdPhase does not contain any ads part", empty.lastError.getMessage());
        assertEquals("No supported ads found for the given parameters", unsupported.lastError.getMessage());
        assertTrue(unsupported.linkedControllers.isEmpty());
    }

    @Test
    public void downloadCleanupDeletesFilesOnlyAndCountsThem() throws Exception {
        File dir = Files.createTempDirectory("downloads").toFile();
        // Two files and one subfolder: cleanup deletes only the files, leaving one entry, and logs
        // the count 2.
        new File(dir, "a.mp4").createNewFile();
        new File(dir, "b.png").createNewFile();
        new File(dir, "keep").mkdir();
        // Debug logging is on only for the cleanup so its line is the first under the
        // DownloadManager tag.
        DebugLog.enabled = true;
        new MultiCaseSuspendLambda(2, new DownloadManager(dir)).invoke();
        DebugLog.enabled = false;
        assertEquals(1, dir.list().length);
        assertFalse(new File(dir, "a.mp4").exists());
        assertEquals("Cleaned up download directory, deleted 2 files", ShadowLog.getLogsForTag("DownloadManager").get(0).msg);
    }
}
