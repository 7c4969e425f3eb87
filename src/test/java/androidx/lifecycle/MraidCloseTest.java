/*
 * Takes an AdContainer through four close steps with a0_2 selector 21 and checks its
 * MraidAdController after each one. A resized ad goes back to its placement in DEFAULT. An
 * expanded ad leaves its expanded container, gets its saved orientation back and returns to
 * DEFAULT. A DEFAULT ad becomes HIDDEN, and the listener hears onHidden. Both listeners are
 * dynamic proxies.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import ad.render.AdContainer;
import ad.render.AdEventListener;
import ad.render.MraidAdController;
import ad.render.MraidListener;
import ad.render.MraidPlacement;
import ad.render.ViewState;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.widget.FrameLayout;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MraidCloseTest {
    final Activity activity = Robolectric.setupActivity(Activity.class);
    final List<String> calls = new ArrayList<>();
    final AdContainer container = new AdContainer(activity);
    /**
     * Every MraidListener call returns null; only the controller's state and parent are checked.
     */
    final MraidAdController controller = new MraidAdController(activity,
            (MraidListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{MraidListener.class}, (p, m, a) -> null), "inline");

    @Test
    public void closeLeavesResizedAndExpandedThenHides() {
        container.controller = controller;
        controller.placementHolder = container;
        container.placement = new MraidPlacement(activity);
        // Each AdEventListener call records its method name, and the conditional returns null
        // either way.
        container.listener = (AdEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{AdEventListener.class}, (p, m, a) -> calls.add(m.getName()) ? null : null);

        controller.setViewState(ViewState.RESIZED);
        new a0_2(container, 21).run();
        // Closing from RESIZED puts the controller back under the placement.
        assertSame(container.placement, controller.getParent());
        assertEquals(ViewState.DEFAULT, controller.viewState);

        FrameLayout expanded = new FrameLayout(activity);
        activity.setContentView(expanded);
        container.expandedContainer = expanded;
        container.savedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        controller.setViewState(ViewState.EXPANDED);
        // Closing from EXPANDED detaches the expanded container from the activity, applies the
        // saved landscape orientation to the activity and clears the saved value.
        new a0_2(container, 21).run();
        assertNull(expanded.getParent());
        assertNull(container.savedOrientation);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(ViewState.DEFAULT, controller.viewState);

        // From DEFAULT, a close hides the ad.
        new a0_2(container, 21).run();
        assertEquals(ViewState.HIDDEN, controller.viewState);
        new a0_2(container, 21).run();
        // After the third and fourth closes, onHidden is the only listener call recorded in the
        // whole test.
        assertEquals(List.of("onHidden"), calls);
    }
}
