/*
 * Checks that an ExtendedTask passes click and impression notices to the AdProcessCallback in its
 * ProcessConfig. It also checks that AdEventMessage turns an event code and an ad into a log line
 * naming the ad unit id and price.
 */
package ad.waterfall;

import static org.junit.Assert.assertEquals;

import io.bidmachine.AdProcessCallback;
import jobs.ProcessConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdProcessWrapperTest {

    @Test
    public void nativeClicksAndImpressionsReachTheProcessCallbackAndLogTextsNameTheAd() throws Exception {
        List<String> events = new ArrayList<>();
        ExtendedTask task = new ExtendedTask(new ProcessConfig(new AdProcessCallback() {
            @Override
            public void processShown() {
                events.add("shown");
            }

            @Override
            public void processClicked(util.ClickData clickData, model.ClickInfo clickInfo) {
                events.add("clicked");
            }
        }));
        // The calls are made click first, then shown, and the list records them in that order.
        task.notifyAdClicked();
        task.notifyAdShown();
        assertEquals(List.of("clicked", "shown"), events);

        InternalAd ad = AdUnitResultHandlerTest.ad("u1", 2.5);
        // Codes 0 to 4 select the event text. The suffix has the form "(id, price)", here "(u1,
        // 2.5)".
        assertEquals("Remove cheapest ad (u1, 2.5)", new AdEventMessage(ad, 0).get());
        assertEquals("load (u1, 2.5)", new AdEventMessage(ad, 1).get());
        assertEquals("onExpired (u1, 2.5)", new AdEventMessage(ad, 2).get());
        assertEquals("destroy (u1, 2.5)", new AdEventMessage(ad, 3).get());
        assertEquals("onAdShown (u1, 2.5)", new AdEventMessage(ad, 4).get());
    }
}
