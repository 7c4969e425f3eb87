/*
 * Runs several a0_2 selectors against real menu and view objects in a Robolectric activity and
 * checks each effect. These include rebuilding a ToolbarActionBar menu through its
 * Window.Callback, opening the toolbar overflow, and settling a pager, a hover runnable, a media
 * view, the soft keyboard and an ad loader.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.widget.DropDownListView;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.MediaView;
import com.mbridge.msdk.nativex.view.RollingBCView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import ads.form.PhaseController;
import loading.AdLoader;
import loading.LoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuAndViewGlueRunnablesTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void toolbarMenuIsRebuiltByTheWindowCallbackAndStaysEmptyWhenPrepareRefuses() {
        boolean[] prepare = {false};
        // A dynamic proxy stands in for Window.Callback. onCreatePanelMenu adds "Share" and
        // returns true, onPreparePanel returns the current prepare flag, and every other call
        // returns false.
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Window.Callback.class}, (p, m, a) -> {
            if (m.getName().equals("onCreatePanelMenu")) {
                ((Menu) a[1]).add("Share");
                return true;
            }
            return m.getName().equals("onPreparePanel") && prepare[0];
        });
        ToolbarActionBar bar = new ToolbarActionBar(new Toolbar(activity), callback);
        // This stale item shows whether the rebuild clears the menu before asking the callback.
        bar.getMenu().add("stale");
        new a0_2(bar, 8).run();
        // The prepare step refused, so even the new "Share" item is dropped and the menu ends
        // empty.
        assertEquals(0, bar.getMenu().size());
        prepare[0] = true;
        new a0_2(bar, 8).run();
        assertEquals("Share", bar.getMenu().getItem(0).getTitle());
        // Selector 11 on the toolbar opens its overflow menu.
        new a0_2(bar.toolbar, 11).run();
        assertTrue(bar.toolbar.overflowShowing);
    }

    @Test
    public void viewGlueSettlesPagerHoverMediaKeyboardAndLoader() {
        RollingBCView pager = new RollingBCView(activity);
        pager.setScrollState(2);
        // The run settles scroll state 2 back to 0.
        new a0_2(pager, 2).run();
        assertEquals(0, pager.scrollState);

        DropDownListView list = new DropDownListView(activity);
        // The runnable is stored in the list's own field because running it clears that field to
        // null.
        list.mResolveHoverRunnable = new a0_2(list, 10);
        list.mResolveHoverRunnable.run();
        assertNull(list.mResolveHoverRunnable);

        MediaView media = new MediaView(activity);
        media.addView(new View(activity));
        MediaView.Api old = new MediaView.Api();
        media.mMediaViewApi = old;
        // Selector 6 removes the media view's children and replaces its API object with a new one.
        // That object fills both API fields and points back at the view.
        new a0_2(media, 6).run();
        assertEquals(0, media.getChildCount());
        assertNotSame(old, media.mMediaViewApi);
        assertSame(media.mMediaViewApi, media.mAdComponentViewApi);
        assertSame(media, media.mMediaViewApi.view);

        EditText field = new EditText(activity);
        activity.setContentView(field);
        field.requestFocus();
        // The field is put on screen and focused first, and the run then shows the soft keyboard
        // for it.
        new a0_2(field, 12).run();
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());

        List<String> failures = new ArrayList<>();
        AdLoader loader = new AdLoader("loader", new PhaseController("log"), new LoadCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(core.ErrorInfo error) {
                failures.add("failed");
            }
        });
        // After selector 4 runs on the loader, a late onError no longer reaches the callback's
        // onFailure.
        new a0_2(loader, 4).run();
        loader.onError(new RuntimeException("late"));
        assertFalse(failures.contains("failed"));
    }
}
