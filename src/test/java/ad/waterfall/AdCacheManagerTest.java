/*
 * Exercises the per-format ad cache: adding ads, reserving them for network ad units from the
 * highest price down, and freeing reservations when ads are removed or units are unassigned.
 */
package ad.waterfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkAdUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdCacheManagerTest {

    @Test
    public void adsAreReservedPerUnitBestFirstAndFreedOnRemoval() throws Exception {
        AdCacheManager cache = new AdCacheManager("GAM");
        InternalAd cheap = AdUnitResultHandlerTest.ad("cheap", 1);
        InternalAd best = AdUnitResultHandlerTest.ad("best", 3);
        InternalAd mid = AdUnitResultHandlerTest.ad("mid", 2);
        cache.addAd(cheap);
        cache.addAd(best);
        cache.addAd(mid);
        // Adding the same ad a second time creates no new entry, so the Banner count stays at 3.
        cache.addAd(best);
        assertEquals(3, cache.countAds(AdsFormat.Banner));
        assertEquals(0, cache.countAds(AdsFormat.Interstitial));

        NetworkAdUnit first = new NetworkAdUnit("1");
        NetworkAdUnit second = new NetworkAdUnit("2");
        // Assignment hands out the highest-priced free ad: best (3) for unit 1, then mid (2) for
        // unit 2. No Interstitial ad exists, so unit 3 gets null.
        assertSame(best, cache.assignAd(first, AdsFormat.Banner));
        assertSame(mid, cache.assignAd(second, AdsFormat.Banner));
        assertNull(cache.assignAd(new NetworkAdUnit("3"), AdsFormat.Interstitial));
        // cheap is the only Banner ad not yet assigned.
        assertSame(cheap, cache.findAvailable(AdsFormat.Banner));
        assertSame(mid, cache.getAd(second));
        assertEquals(2, cache.countAdsInMap(AdsFormat.Banner));

        // Removing an assigned ad also drops the reservation held by its unit.
        cache.removeAd(best);
        assertNull(cache.getAd(first));
        assertFalse(cache.isAssigned(best));
        // Once unit 2 is unassigned and cheap is removed, mid is free again and is the only Banner
        // ad left.
        cache.unassign(second);
        cache.removeAd(cheap);
        assertSame(mid, cache.findAvailable(AdsFormat.Banner));
    }
}
