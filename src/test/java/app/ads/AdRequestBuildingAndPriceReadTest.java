/*
 * Tests AdRequestUtils. An ad request is built from a parsed waterfall unit, and an estimated
 * price is read either along a path of field names in a response object or from a paid-event
 * value.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.bidmachine.protobuf.Waterfall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdRequestBuildingAndPriceReadTest {

    /**
     * Wraps one unit's JSON in an adUnits array, parses it as a configuration and returns its
     * first unit.
     */
    static Waterfall.Configuration.AdUnit unit(String json) throws Exception {
        return Waterfall.Configuration.parseFrom(("{\"adUnits\":[" + json + "]}").getBytes()).getAdUnitsList().get(0);
    }

    @Test
    public void requestKeepsAgentAndDropsEmptyTargetingPairs() throws Exception {
        AdManagerAdRequest request = AdRequestUtils.buildAdRequest(
                unit("{\"requestAgent\":\"agent\",\"customTargeting\":{\"a\":\"1\",\"b\":\"\",\"\":\"x\"}}"));
        assertEquals("agent", request.requestAgent);
        // Of three targeting pairs only a=1 survives; the pair with an empty value and the pair
        // with an empty key are both dropped.
        assertEquals(Collections.singletonMap("a", "1"), request.customTargeting);
        // A unit without requestAgent leaves the request's agent null.
        assertNull(AdRequestUtils.buildAdRequest(unit("{}")).requestAgent);
    }

    /**
     * Fields b, c and d hold 2, USD and 1500000. The expected JSON shows them read as precision,
     * currency and value.
     */
    static class Price {
        Integer b = 2;
        String c = "USD";
        Long d = 1500000L;
    }

    static class Response {
        Object p = new Price();
    }

    @Test
    public void priceIsReadAlongTheFieldPathAndFromPaidEvents() {
        // The path p leads to the Price object, whose fields give the JSON shown.
        assertEquals("{\"value\":1500000,\"currency\":\"USD\",\"precision\":2}",
                AdRequestUtils.extractEstimatedPrice(new String[]{"p"}, new Response()).toString());
        // A path step naming a field that does not exist gives null instead of throwing.
        assertNull(AdRequestUtils.extractEstimatedPrice(new String[]{"p", "missing"}, new Response()));
        assertEquals("{\"value\":1500000,\"currency\":\"USD\",\"precision\":2}",
                AdRequestUtils.toEstimatedPrice(new AdValue(2, "USD", 1500000L)).toString());
    }
}
