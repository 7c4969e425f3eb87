/*
 * Tests how dispatch cases 26, 27, 28 and 99 pass ad show results on: a show failure to the
 * process callback, a loaded VAST ad and a load error to the player activity through the
 * controller's listener, and hiding a loading panel.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import ad.AdError;
import ad.AdType;
import ads.ShowListener;
import common.Component;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.iab.vast.activity.f_2;
import io.bidmachine.iab.vast.processor.VastAd;
import loading.LoadingPanel;
import vast.VastController;

import com.google.android.gms.internal.ads.ef_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdShowCallbacksTest {
    @Test
    public void showFailureAndVastResultsReachTheirListeners() {
        // One-element array so the anonymous callback can store the error it receives.
        errors.AdError[] failed = {null};
        AdProcessCallback process = new AdProcessCallback() {
            @Override
            public void processShowFail(errors.AdError error) {
                failed[0] = error;
            }
        };
        new DispatchTask(26, new ShowListener(new Component(process)), new AdError(3, "no fill")).run();
        assertEquals("no fill", failed[0].message);
        // A null listener with an error must be tolerated without throwing.
        new DispatchTask(26, null, new AdError(4, "dropped")).run();

        f_2 activity = new f_2();
        VastController controller = new VastController();
        controller.listener = new ef_2(null, AdType.VIDEO, activity);
        VastAd ad = new VastAd();
        new DispatchTask(27, ad, controller).run();
        assertSame(ad, activity.loaded);
        new DispatchTask(28, new AdError(1, "boom"), controller).run();
        // The message joins the ad type VIDEO, the original code 1 and the text boom, while the
        // error passed to the activity carries code 5 instead of 1.
        assertEquals("Error loading video after showing with VIDEO - 1: boom", activity.error.message);
        assertEquals(5, activity.error.code);
    }

    @Test
    public void hidingTheLoadingPanelClearsItsView() {
        LoadingPanel panel = new LoadingPanel(null);
        View view = new View(RuntimeEnvironment.getApplication());
        panel.loadingView = view;
        // Hiding drops the panel's reference to its view.
        new DispatchTask(99, panel, view).run();
        assertNull(panel.loadingView);
    }
}
