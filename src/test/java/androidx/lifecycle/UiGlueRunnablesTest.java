/*
 * Runs more a0_2 selectors on small UI and callback objects and checks each effect. Wrapped
 * runnables run in order, a ViewDragHelper goes idle, and a SwitchedAction copies the city into a
 * geo builder. A FadingOverlay hides over 400 ms, and a q7_2 task sets its image only once it has
 * a drawable.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import androidx.customview.widget.ViewDragHelper;
import callbacks.CallbackRunner;
import com.google.android.gms.internal.consent_sdk.q7_2;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scheduling.PendingTask;
import tracking.TrackingTask;
import widgets.FadingOverlay;

@RunWith(RobolectricTestRunner.class)
public class UiGlueRunnablesTest {
    final List<String> calls = new ArrayList<>();

    @Test
    public void callbacksDragIdleTrackingPendingTasksAndSwitchedActionsRun() {
        // Selectors 17, 20 and 22 each call their wrapped action once, in the order run.
        new a0_2(new CallbackRunner(() -> calls.add("callback")), 17).run();
        new a0_2(new TrackingTask(() -> calls.add("refresh")), 20).run();
        new a0_2(new PendingTask(() -> calls.add("pending")), 22).run();
        assertEquals(List.of("callback", "refresh", "pending"), calls);
        ViewDragHelper drag = new ViewDragHelper();
        drag.setDragState(1);
        // The run resets drag state 1 to 0.
        new a0_2(drag, 18).run();
        assertEquals(0, drag.dragState);
        io.bidmachine.TargetingParams.Data data = new io.bidmachine.TargetingParams.Data();
        data.city = "Oslo";
        com.explorestack.protobuf.adcom.Context.Geo.Builder geo = new com.explorestack.protobuf.adcom.Context.Geo.Builder();
        // Case 2 of the action copies the city from the targeting data into the builder.
        new a0_2(new ads.dispatch.SwitchedAction(2, data, geo), 13).run();
        assertEquals("Oslo", geo.city);
    }

    @Test
    public void fadeOutHidesOverlayOver400ms() {
        FadingOverlay fade = new FadingOverlay();
        fade.overlayView = new View(RuntimeEnvironment.getApplication());
        fade.content = "ad";
        // Selector 23 hides the overlay and animates its view over 400 ms.
        new a0_2(fade, 23).run();
        assertFalse(fade.visible);
        assertEquals(400L, fade.overlayView.animate().getDuration());
    }

    @Test
    public void imageSetOnlyWhileViewAndBitmapLive() {
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        // The image view is held through a WeakReference, and the other arguments are null or 0.
        q7_2 task = new q7_2(null, null, null, new WeakReference<>(image), null, 0);
        new a0_2(task, 25).run();
        // There is no drawable yet, so the run leaves the image empty.
        assertNull(image.getDrawable());
        // Once task.f holds a 1×1 bitmap drawable, the next run puts that same drawable on the
        // image.
        task.f = new BitmapDrawable(image.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        new a0_2(task, 25).run();
        assertSame(task.f, image.getDrawable());
    }
}
