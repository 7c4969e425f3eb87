/*
 * Checks how UploadRouter picks an upload target for an app from its stored AppRecord, the remote
 * config in the settings store and two static flags. setUp registers one eligible app whose config
 * samples at 100 and names a server URL. Each test then changes one input, such as the pinned
 * list, the stored eligibility, the URL or the sampling value, and asserts the upload type, URL
 * and upload info. The flag values are static, so tearDown clears them after every test.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.pb_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadRoutingTest {
    private ComponentHost host;
    private UploadRouter router;
    private AppRecord record;

    @Before
    public void setUp() {
        host = new ComponentHost(new MeasurementApp(RuntimeEnvironment.getApplication()));
        router = new UploadRouter(host);
        record = new AppRecord("app.a");
        record.sgtmEligible = true;
        record.clientUploadEligibility = pb_2.CLIENT_UPLOAD_ELIGIBLE.number;
        record.instanceId = "id";
        host.storage.apps.put("app.a", record);
        // The config holds true, 100 and the server URL; unsampledOrUnknownAppsUseDefaultUrl
        // replaces the 100 with 0 and expects the default URL back.
        host.settingsStore.remoteConfigs.put("app.a", new ha_2(true, 100, "https://127.0.0.1/sgtm"));
    }

    @After
    public void tearDown() {
        // Flags are static fields shared by all tests, so without this reset a pinned or realtime
        // list set in one test would change routing in the next.
        Flags.sgtmServicePinnedApps.value = "";
        Flags.sgtmRealtimeApps.value = "";
    }

    @Test
    public void eligibleAppUploadsFromClientToServerUrl() {
        UploadTarget target = router.getUploadTarget("app.a");
        assertEquals(k9_2.SGTM_CLIENT, target.uploadType);
        assertEquals("https://127.0.0.1/sgtm", target.url);
        assertEquals(3, target.uploadInfo.route);
    }

    @Test
    public void pinnedAppUploadsThroughService() {
        // The padding and upper case in this list still pin "app.a", so entries are trimmed and
        // compared without case; "other" does not match.
        Flags.sgtmServicePinnedApps.value = " other , APP.A ";
        UploadTarget target = router.getUploadTarget("app.a");
        assertEquals(k9_2.SGTM, target.uploadType);
        assertEquals(pb_2.PINNED_TO_SERVICE_UPLOAD, target.uploadInfo.eligibility);
    }

    @Test
    public void storedIneligibilityWinsOverPinningAndMissingUrlFallsBack() {
        Flags.sgtmServicePinnedApps.value = "app.a";
        // MISSING_SGTM_SERVER_URL is reported even though the app is pinned, so the stored
        // eligibility is checked before the pinned list.
        record.clientUploadEligibility = pb_2.MISSING_SGTM_SERVER_URL.number;
        assertEquals(pb_2.MISSING_SGTM_SERVER_URL, router.getUploadTarget("app.a").uploadInfo.eligibility);
        record.clientUploadEligibility = pb_2.CLIENT_UPLOAD_ELIGIBLE.number;
        // With eligibility restored but an empty server URL, routing falls back to
        // GOOGLE_ANALYTICS and records reason 6.
        host.settingsStore.remoteConfigs.put("app.a", new ha_2(true, 100, ""));
        UploadTarget target = router.getUploadTarget("app.a");
        assertEquals(k9_2.GOOGLE_ANALYTICS, target.uploadType);
        assertEquals(6, target.uploadInfo.reason);
    }

    @Test
    public void unsampledOrUnknownAppsUseDefaultUrl() {
        // "app.b" has no record and no config, so it gets the default type and null upload info.
        UploadTarget unknown = router.getUploadTarget("app.b");
        assertEquals(k9_2.GOOGLE_ANALYTICS, unknown.uploadType);
        assertEquals(null, unknown.uploadInfo);
        host.settingsStore.remoteConfigs.put("app.a", new ha_2(true, 0, "https://127.0.0.1/sgtm"));
        UploadTarget unsampled = router.getUploadTarget("app.a");
        assertEquals("http://127.0.0.1/a", unsampled.url);
        assertEquals(3, unsampled.uploadInfo.reason);
    }

    @Test
    public void realtimePercentagesParseWithWildcardAndSkipBadEntries() {
        // "bad" has no colon and "app.a:x" has no number, so both are skipped. That leaves "app.b"
        // and the wildcard, and "app.a" takes the wildcard's 100.
        Flags.sgtmRealtimeApps.value = "bad,app.b:5,app.a:x,*:100";
        assertTrue(router.shouldUseRealtimeUpload("app.a"));
        assertEquals(2, router.realtimePercentages.size());
        // An entry for the app itself overrides the wildcard, so 0 turns realtime off for "app.a".
        Flags.sgtmRealtimeApps.value = "app.a:0,*:100";
        assertFalse(router.shouldUseRealtimeUpload("app.a"));
        // An empty flag leaves the parsed map null rather than empty, and realtime stays off.
        Flags.sgtmRealtimeApps.value = "";
        assertFalse(router.shouldUseRealtimeUpload("app.a"));
        assertEquals(null, router.realtimePercentages);
    }

    @Test
    public void hostPrefixGoesBeforeAuthority() {
        assertEquals("http://127.0.0.1/a", router.getUploadUrl("app.a"));
        host.settingsStore.uploadHostPrefixes.put("app.a", "eu");
        assertEquals("http://eu.127.0.0.1/a", router.getUploadUrl("app.a"));
    }
}
