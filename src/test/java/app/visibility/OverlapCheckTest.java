/*
 * Robolectric tests for OverlapCheck, ViewThresholds and PercentThreshold. Each of these returns a
 * boolean from check(View) and logs its reason, and the tests read that reason back as the newest
 * ShadowLog message. layOut must run first in every test because it creates the activity and
 * assigns target and cover. The assertions then change those views through visibility, alpha and
 * translation between checks.
 */
package app.visibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OverlapCheckTest {
    private View target;
    private View cover;

    /**
     * Builds a 100x100 target and a 50x100 cover whose 50 px left margin puts it over the right
     * half of the target; cover is added second, so it is the later sibling drawn above target.
     */
    private void layOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        target = new View(activity);
        cover = new View(activity);
        root.addView(target, new FrameLayout.LayoutParams(100, 100));
        FrameLayout.LayoutParams half = new FrameLayout.LayoutParams(50, 100);
        half.leftMargin = 50;
        root.addView(cover, half);
        activity.setContentView(root);
        // Drains the main looper so the layout pass runs and the views have their sizes before any
        // check reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String lastLog() {
        // Throws if nothing has been logged yet, so call it only after a check that logs.
        return ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg;
    }

    @Test
    public void failsWhenALaterSiblingCoversMoreThanAllowed() {
        layOut();
        // Half of target is covered, which is more than the 30% allowance; with a 60% allowance
        // the same layout passes.
        assertFalse(new OverlapCheck(0, 30f).check(target));
        assertTrue(lastLog().startsWith("Check failed: view is covered by another view (50.0% / 70.0%)"));
        assertTrue(new OverlapCheck(0, 60f).check(target));
        // An invisible cover no longer counts, so even a 0% allowance passes.
        cover.setVisibility(View.INVISIBLE);
        assertTrue(new OverlapCheck(0, 0f).check(target));
    }

    @Test
    public void clippedViewFailsAndOtherScopesPass() {
        layOut();
        // Scope 1 is expected to be reported as unsupported and to pass rather than fail.
        assertTrue(new OverlapCheck(1, 0f).check(target));
        assertEquals("Check not supported (scope - overlap in window)", lastLog());
        // Shifting 200 px left moves the 100 px wide target wholly outside its parent, so the
        // check fails as clipped even with a 100% allowance.
        target.setTranslationX(-200f);
        assertFalse(new OverlapCheck(0, 100f).check(target));
        assertTrue(lastLog().startsWith("Check failed: view is completely clipped"));
    }

    @Test
    public void thresholdChecksFailBelowTheirMinimum() {
        layOut();
        target.setAlpha(0.2f);
        // Alpha 0.2 is below the 0.5 minimum; the next check lowers the alpha minimum to 0, so
        // only the 200 height minimum fails against the 100 px height.
        assertFalse(new ViewThresholds(0.5f, 10, 10).check(target));
        assertTrue(lastLog().startsWith("Check failed: view alpha (0.2), must be more then 0.5"));
        assertFalse(new ViewThresholds(0f, 10, 200).check(target));
        assertTrue(lastLog().startsWith("Check failed: view height (100), must be more then 200"));
        assertTrue(new PercentThreshold(100f, 0).check(target));
        // Moving 50 px left leaves 50 of 100 px visible, which is 50% and below the 60% minimum.
        target.setTranslationX(-50f);
        assertFalse(new PercentThreshold(60f, 0).check(target));
        assertTrue(lastLog().startsWith("Check failed: view not completely visible (50.0%), must be more then 60.0%"));
    }
}
