/*
 * Checks the click listeners that answer WebView geolocation prompts and JavaScript dialogs. Each
 * listener is built with the pending callback or result and an int tag, and its onClick with a
 * dialog button id passes the user's choice on. All answers go into one list, so their order is
 * asserted too.
 */
package app.dispatch4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import com.vungle.ads.internal.presenter.w_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewDialogButtonsTest {
    @Test
    public void buttonsAnswerGeolocationAndJsDialogs() {
        List<String> answers = new ArrayList<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + "=" + allow);
        // Button -1 is DialogInterface.BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE, so the expected
        // answers for this origin are allow=true and then allow=false.
        new GeoPermissionClickListener(callback, "https://ad.test", 0).onClick(null, -1);
        new GeoPermissionClickListener(callback, "https://ad.test", 1).onClick(null, -2);

        JsResult.ResultReceiver receiver = result -> answers.add("js=" + result.getResult());
        // A confirmed JsResult reaches the receiver as js=true. The cancelled one is checked
        // through its shadow, and the expected list holds only one js entry, so cancelling must
        // add nothing to it.
        new JsResultClickListener(new JsResult(receiver), 1).onClick(null, -1);
        JsResult cancelled = new JsResult(receiver);
        new JsResultClickListener(cancelled, 2).onClick(null, -2);
        assertTrue(shadowOf(cancelled).wasCancelled());
        assertEquals(Arrays.asList("https://ad.test=true", "https://ad.test=false", "js=true"), answers);

        w_2 presenter = new w_2();
        // The same listener class also accepts the w_2 object, and the assertion expects the
        // clicked id -1 in its buttons list.
        new JsResultClickListener(presenter, 3).onClick(null, -1);
        assertEquals(Arrays.asList(-1), presenter.buttons);
    }
}
