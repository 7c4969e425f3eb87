/*
 * Tests dispatch case 7, which sets a URI as the controller's session source and prepares it,
 * reporting failures back to the controller.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import playback.PlaybackController;
import playback.SessionListener;
import playbacksource.PlaybackSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackSourceTaskTest {
    @Test
    public void sourceIsSetAndPreparedAndARefusedSourceEndsInAPrepareErrorToTheController() {
        PlaybackController controller = new PlaybackController();
        controller.session = new PlaybackSession();
        // An absolute file URI is accepted: the session is prepared and no error is recorded.
        new TaskDispatcher(7, controller, Uri.parse("file:///clip.mp4")).run();
        assertTrue(controller.session.prepared);
        assertNull(controller.lastError);

        controller.session = new PlaybackSession();
        controller.session.listener = new SessionListener(controller);
        // A relative URI is refused and the controller is expected to get a prepare error caused
        // by "No source" through the session listener; once the session is marked released, the
        // same URI reports nothing.
        new TaskDispatcher(7, controller, Uri.parse("clip.mp4")).run();
        assertEquals("No source", controller.lastError.getCause().getMessage());
        controller.lastError = null;
        controller.session.released.set(true);
        new TaskDispatcher(7, controller, Uri.parse("clip.mp4")).run();
        assertNull(controller.lastError);
    }
}
