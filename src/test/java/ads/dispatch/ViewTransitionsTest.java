/*
 * Covers view animation and placement helpers: MultiRoleHolder.showViews running a fade with an
 * easing and duration, TransitionStarter forwarding its arguments to a host function, and a chain
 * in which TranslationAction hands off to DeviceSignalsTask, which lays out the view through
 * TransitionViewAction. Robolectric's main looper is advanced by hand so animations and posted
 * work end inside each test. The checks read the view's visibility, alpha, translation and layout
 * params afterwards.
 */
package ads.dispatch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.internal.ads.od0;
import easing.Easing;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import viewanim.AnimationSpec;
import viewtransition.FadeTransition;

@RunWith(RobolectricTestRunner.class)
public class ViewTransitionsTest {
    final View view = new FrameLayout(RuntimeEnvironment.getApplication());
    final List<String> finished = new ArrayList<>();

    void show(boolean showing) {
        od0 views = new od0();
        // A 300 ms ease-in-out spec; idling one second leaves ample time for it to end.
        views.b = new AnimationSpec(Easing.EASE_IN_OUT, 300);
        views.c = new ArrayList<>(List.of(new FadeTransition(showing)));
        // The completion callback returns Unit because it is a Kotlin function type.
        new MultiRoleHolder(0).showViews(view, views, () -> { finished.add("done"); return kotlin.Unit.INSTANCE; });
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showingTransitionRunsToTheEndAndShowsTheView() {
        // Starting invisible shows that a showing fade also sets the view visible, not only its
        // alpha to 1.
        view.setVisibility(View.INVISIBLE);
        show(true);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(1f, view.getAlpha(), 0f);
        assertEquals(List.of("done"), finished);
    }

    @Test
    public void hidingTransitionFadesTheViewOut() {
        // The view starts at alpha 1 here, so only the fade down to 0 and the callback are
        // checked.
        show(false);
        assertEquals(0f, view.getAlpha(), 0f);
        assertEquals(List.of("done"), finished);
    }

    @Test
    public void deferredStartCallsTheHostWithItsArguments() {
        List<Object> started = new ArrayList<>();
        // Only the entering flag is recorded; the insets function passes insets through and the
        // end action does nothing.
        new TransitionStarter((v, entering, data, visibility, insets, end) -> started.add(entering), view, true, new transitionconfig.TransitionData(), null, (v, insets) -> insets, () -> { }).invoke();
        assertEquals(List.of(true), started);
    }

    @Test
    public void translationThenLayoutPlacesTheViewByItsPlacementAndRunsTheFollowUps() {
        admodel.Placement placement = new admodel.Placement();
        placement.width = 100;
        // Height -1 is copied unchanged into the layout params, while width 100 is multiplied by
        // display density and rounded.
        placement.height = -1;
        // Anchors (0, 1) on both axes: the result sets the horizontal centering rule and leaves
        // the vertical one at 0.
        placement.centerX = new admodel.Anchor(0, 1);
        placement.centerY = new admodel.Anchor(0, 1);
        ads.view.AdView ad = new ads.view.AdView(view, new ads.view.AdView.Settings(placement));
        List<Object> followUps = new ArrayList<>();
        DeviceSignalsTask layout = new DeviceSignalsTask(new TransitionViewAction(placement, ad, new java.util.concurrent.CopyOnWriteArrayList<>()), view,
                new bitmaps.TaskInvoker(() -> followUps.add("task"), 0), (callbacks.PendingCallback) followUps::add, 0);
        // Only the Y translation, 7, is checked; the layout step then runs its TaskInvoker before
        // passing the view to the pending callback, giving task then view.
        new TranslationAction(5f, 7f, layout).invoke(view);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("task", view), followUps);
        assertEquals(7f, view.getTranslationY(), 0f);
        adlayout.AnchorLayoutParams params = (adlayout.AnchorLayoutParams) view.getLayoutParams();
        assertEquals(Math.round(100 * view.getResources().getDisplayMetrics().density), params.width);
        assertEquals(-1, params.height);
        assertEquals(-1, params.getRules()[android.widget.RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(0, params.getRules()[android.widget.RelativeLayout.CENTER_VERTICAL]);
    }
}
