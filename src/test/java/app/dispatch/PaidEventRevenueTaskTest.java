/*
 * Tests that dispatch cases 0 and 3 both turn a paid event into the rewarded ad's estimated price,
 * one through an AdRevenueListener and one through a MenuHolder wrapping the same ad.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import app.ads.GamRewardedAd;
import app.ads.GamUnitsLoadShowAndPaidEventsTest;
import com.google.android.gms.ads.AdValue;
import consent.ConsentPrefs;
import env.AdEnvironment;
import io.bidmachine.AdsFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaidEventRevenueTaskTest {
    @Test
    public void paidEventSetsTheAdsPriceThroughEitherListener() throws Exception {
        GamRewardedAd ad = new GamRewardedAd(new AdEnvironment(), new ad.waterfall.AdWaterfallConfig(), AdsFormat.Rewarded,
                GamUnitsLoadShowAndPaidEventsTest.unit("r"), new ConsentPrefs(null));
        // AdValue(1, "USD", 900) comes out as value 900, currency USD, precision 1, so the first
        // argument becomes the precision and the third the value; the later event replaces the
        // earlier price.
        new TaskDispatcher(0, new AdRevenueListener(ad), new AdValue(1, "USD", 900)).run();
        assertEquals("{\"value\":900,\"currency\":\"USD\",\"precision\":1}", ad.adResponse.estimatedPrice.toString());
        new TaskDispatcher(3, new MenuHolder(ad), new AdValue(2, "EUR", 40)).run();
        assertEquals("{\"value\":40,\"currency\":\"EUR\",\"precision\":2}", ad.adResponse.estimatedPrice.toString());
    }
}
