/*
 * Checks how AdFactory maps ad formats to ad objects. Every banner format becomes a BannerAd of a
 * fixed size, interstitial video and rewarded static formats get their own wrappers, and Native
 * yields null. The test runs on plain JUnit, without Robolectric.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import adunit.AdRequestContext;
import adunit.AdUnitConfig;
import io.bidmachine.AdsFormat;
import versions.AdVersion;

import org.junit.Test;

public class AdFactoryFormatMappingTest {

    @Test
    public void formatsMapToGamUnitsWithBannerSizesAndTheSdkVersionIsReported() {
        AdRequestContext context = new AdRequestContext("agent");
        AdUnitConfig config = new AdUnitConfig("gam/1");
        // Variants 0, 1 and 7 are tried, and each created ad carries min(variant, 2), so 7 comes
        // out as 2.
        for (int variant : new int[]{0, 1, 7}) {
            AdFactory factory = new AdFactory(1, new AdVersion(1, 0, 0), variant);
            StringBuilder units = new StringBuilder();
            for (AdsFormat format : new AdsFormat[]{AdsFormat.Banner, AdsFormat.Banner_320x50, AdsFormat.Banner_728x90, AdsFormat.Banner_300x250}) {
                BannerAd banner = (BannerAd) factory.createAd(context, format, config);
                // The plain Banner format gets the 320x50 size, the same as Banner_320x50.
                units.append(banner.adSize).append('/').append(banner.variant).append(' ');
            }
            units.append(((InterstitialAdWrapper) factory.createAd(context, AdsFormat.InterstitialVideo, config)).variant).append(' ');
            units.append(((RewardedAdUnit) factory.createAd(context, AdsFormat.RewardedStatic, config)).variant);
            int expected = Math.min(variant, 2);
            assertEquals(String.format("320x50/%1$d 320x50/%1$d 728x90/%1$d 300x250/%1$d %1$d %1$d", expected), units.toString());
            assertNull(factory.createAd(context, AdsFormat.Native, config));
            // The reported SDK version is 23.0.0, even though the factory was given AdVersion
            // 1.0.0.
            assertEquals("23.0.0", factory.getSdkVersion().toString());
        }
    }
}
