/*
 * Follows ImageAdView elements through ShowOnLoadHandler and RetryLoadHandler, each reporting to
 * an ActionHost whose AdFormListener is a proxy that records method names in calls. The element
 * helper builds and loads a view tied to the given handler; each test then calls the handler
 * directly and checks the listener calls, loading status, queue and element sets of the host.
 */
package ads.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.jalrilia.ImageAdView;
import common.AdError;
import creative.CreativeParams;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdFormElementLifecycleTest {
    final List<String> calls = new ArrayList<>();
    final ActionHost host = new ActionHost("form", (AdFormListener) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[]{AdFormListener.class}, (p, m, a) -> calls.add(m.getName())));

    ImageAdView element(AdElementHandler handler) {
        ImageAdView view = new ImageAdView(RuntimeEnvironment.getApplication(), null, null,
                new CreativeParams(null, null, "el"), handler, null, null);
        // Every test starts from an element whose load has already been called.
        view.load();
        return view;
    }

    @Test
    public void elementLoadsOnceIsShownAndReleased() {
        ShowOnLoadHandler handler = new ShowOnLoadHandler(host);
        ImageAdView view = element(handler);
        handler.onFormLoaded(view);
        // A second onFormLoaded for the same view adds no listener call, so only one
        // onFormDismissed is recorded and loading ends.
        handler.onFormLoaded(view);
        assertEquals(Arrays.asList("onFormDismissed"), calls);
        assertFalse(host.status.isLoading());
        handler.onFormShown(view);
        // Showing the element leaves the host's queue empty.
        assertTrue(host.queue().items.isEmpty());
    }

    @Test
    public void failedElementIsReportedRecordedAndReleased() {
        ShowOnLoadHandler handler = new ShowOnLoadHandler(host);
        ImageAdView view = element(handler);
        AdError error = new AdError("no fill");
        handler.onFormFailedToLoad(view, error);
        // A failure gives two listener calls in this order and keeps the error as the host's
        // lastError.
        assertEquals(Arrays.asList("onFormLoadFailed", "onFormReady"), calls);
        assertEquals(error, host.lastError);
        assertTrue(host.queue().items.isEmpty() && host.activeElements.isEmpty());
    }

    @Test
    public void retryHandlerReloadsFailedOrExpiredElementWhileRetriesLast() {
        RetryLoadHandler handler = new RetryLoadHandler(host);
        // With retryPolicy 1, expiry triggers a reload that keeps the view loading and active, and
        // the next failure removes it from both sets.
        host.retryPolicy = 1;
        ImageAdView view = element(handler);
        handler.onFormExpired(view, new AdError("expired"));
        assertTrue(host.loadingElements.contains(view) && host.activeElements.contains(view));
        handler.onFormFailedToLoad(view, new AdError("failed"));
        assertFalse(host.loadingElements.contains(view) || host.activeElements.contains(view));
    }
}
