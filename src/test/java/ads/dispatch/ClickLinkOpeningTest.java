/*
 * Checks ActionDispatcher's link-opening path: it parses a click link, starts an activity for it,
 * and reports OPENED or FAILED to the callback. open returns the data of the next started
 * activity, or null when none was started.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import core.Result;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickLinkOpeningTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<Result> results = new ArrayList<>();

    String open(String link) {
        new ActionDispatcher(null, app, Uri.parse(link), (core.ResultCallback) results::add, 0).run();
        android.content.Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getDataString();
    }

    @Test
    public void rawModeOpensTheGivenLinkAndRcpStripsBmcp() {
        // bmcp=lraw_rcp opens the link with the bmcp parameter removed, while plain lraw opens it
        // unchanged.
        assertEquals("https://ad.test/c?id=7", open("https://ad.test/c?bmcp=lraw_rcp&id=7"));
        assertEquals("https://ad.test/c?bmcp=lraw&id=7", open("https://ad.test/c?bmcp=lraw&id=7"));
        assertEquals(List.of(Result.OPENED, Result.OPENED), results);
    }

    @Test
    public void storeLinksOpenDirectlyAndEmptyOrUnparsableLinksFail() {
        assertEquals("market://details?id=x", open("market://details?id=x"));
        // An empty link and a link with no scheme start no activity and both report FAILED.
        assertNull(open(""));
        assertNull(open("no-scheme?bmcp=lraw"));
        assertEquals(List.of(Result.OPENED, Result.FAILED, Result.FAILED), results);
    }
}
