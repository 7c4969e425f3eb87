/*
 * Tests a broken-creative detector that reports through a form host to a proxy listener, and a
 * click dialog. Sample batches of weighted valid or broken samples are fed in. The reported share,
 * the stored results and whether detection keeps running are then checked for each completion
 * mode, for the valid-only setting and for a destroyed form.
 */
package androidx.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.form.ActionHost;
import ads.form.AdFormListener;
import android.app.Application;
import creative.BrokenCreativeResult;
import creative.ClickData;
import creative.CompletionMode;
import creative.SampleResult;
import detection.BrokenCreativeDetector;
import dialogs.ActionDialog;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrokenCreativeEvaluationTest {
    final List<Object> reported = new ArrayList<>();
    /**
     * The proxy adds the first argument of every onResult call to reported; calls to any other
     * method add nothing.
     */
    final ActionHost host = new ActionHost("form", (AdFormListener) Proxy.newProxyInstance(AdFormListener.class.getClassLoader(),
            new Class[]{AdFormListener.class}, (p, m, a) -> m.getName().equals("onResult") && reported.add(a[0])));

    /**
     * Builds one result holding a single sample of the given weight, marked valid or broken.
     */
    static SampleResult sample(double weight, boolean valid) {
        return new SampleResult(new SampleResult.Sample(weight), valid);
    }

    @Test
    public void weightedValidShareAgainstThresholdIsReportedAndEndsDetectionPerMode() {
        BrokenCreativeDetector detector = new BrokenCreativeDetector(
                new BrokenCreativeDetector.Settings(0.75, false, true, CompletionMode.BrokenCreative), host);
        // Valid weight is 3 + 1 = 4 of 5, which is 0.8 and clears the 0.75 threshold. The reported
        // share is 1.0, not 0.8, and detection goes on.
        new n_2(detector, 6).invoke(List.of(sample(3, true), sample(1, true), sample(1, false)));
        assertEquals(1.0, ((BrokenCreativeResult) reported.get(0)).getValidShare(), 0);
        assertTrue(detector.isRunning() && detector.checked.get());
        // Valid weight 1 of 5 is 0.2, below the threshold. The share reported is 0.0, and in
        // BrokenCreative mode detection stops.
        new n_2(detector, 6).invoke(List.of(sample(1, true), sample(4, false)));
        assertEquals(0.0, ((BrokenCreativeResult) reported.get(1)).getValidShare(), 0);
        assertFalse(detector.isRunning());
        BrokenCreativeDetector never = new BrokenCreativeDetector(
                new BrokenCreativeDetector.Settings(0.5, false, true, CompletionMode.Never), host);
        // In Never mode neither a valid nor a broken batch ends detection, and both results are
        // kept.
        new n_2(never, 6).invoke(List.of(sample(1, true)));
        new n_2(never, 6).invoke(List.of(sample(1, false)));
        assertTrue(never.isRunning() && never.results.size() == 2);
    }

    @Test
    public void validOnlyHidesBrokenResultsAndADestroyedFormHearsNothing() {
        BrokenCreativeDetector validOnly = new BrokenCreativeDetector(
                new BrokenCreativeDetector.Settings(0.5, true, true, CompletionMode.ValidCreative), host);
        // With the valid-only setting, a broken batch stores no result and reports nothing, and
        // detection keeps running.
        new n_2(validOnly, 6).invoke(List.of(sample(1, false)));
        assertTrue(validOnly.results.isEmpty() && validOnly.isRunning());
        // Once the form is marked destroyed, a valid batch is still stored and ends detection in
        // ValidCreative mode, but the listener hears nothing.
        host.state.destroyed.set(true);
        new n_2(validOnly, 6).invoke(List.of(sample(1, true)));
        assertEquals(1, validOnly.results.size());
        assertTrue(reported.isEmpty());
        assertFalse(validOnly.isRunning());
    }

    @Test
    public void clickDialogOpensLinksAndCopiesText() {
        Application app = RuntimeEnvironment.getApplication();
        // Click type 1 must start an activity whose data is the given link; type 2 must put the
        // given text on the clipboard.
        new n_2(new ActionDialog(app), 3).invoke(new ClickData(1, "https://ad.test/x"));
        assertEquals("https://ad.test/x", shadowOf(app).getNextStartedActivity().getDataString());
        new n_2(new ActionDialog(app), 3).invoke(new ClickData(2, "code"));
        assertEquals("code", ((android.content.ClipboardManager) app.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText().toString());
    }
}
