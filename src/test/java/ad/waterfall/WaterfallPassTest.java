/*
 * Runs one full waterfall pass against a local HTTP server that plays the refresh endpoint. Units
 * load one at a time in descending price order, each waiting its configured delays on the fake
 * main-looper clock. When the pass ends, the results are posted as JSON to the refresh URL, and
 * the server's reply becomes the next configuration. The test checks load timing, the posted
 * report and that the new waterfall id is applied.
 */
package ad.waterfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import com.sun.net.httpserver.HttpServer;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WaterfallPassTest {

    @Test
    public void unitsLoadInPriceOrderWithDelaysThenResultsAskForNextConfiguration() throws Exception {
        // With a capacity of 1, add in the handler would throw if a second report arrived.
        BlockingQueue<String> posted = new ArrayBlockingQueue<>(1);
        // Port 0 lets the system pick a free port, which getAddress reads back when the refresh
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/next", exchange -> {
            posted.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The reply is a configuration with a new id, w2, which the test waits to see applied.
            byte[] reply = "{\"id\":\"w2\",\"shouldBreak\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        List<String> loads = new ArrayList<>();
        long start = SystemClock.uptimeMillis();
        // Only unit "b" has a network ad that fills; the others get the plain InternalAd, which fails.
        InternalAdManager manager = new InternalAdManager(new AdCacheManager("GAM")) {
            @Override
            public InternalAd createAd(AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit) {
                // Records each unit id, at the moment its ad is created, with the fake time
                // elapsed since the test started.
                loads.add(adUnit.getAdUnitId() + "@" + (SystemClock.uptimeMillis() - start));
                return !adUnit.getAdUnitId().equals("b") ? new InternalAd(adsFormat, adUnit) : new InternalAd(adsFormat, adUnit) {
                    @Override
                    public void load(Context context, AdUnitResultHandler handler) {
                        handler.onLoadSucceeded(this, new AdResponse(null, "filled"));
                    }
                };
            }
        };
        DynamicWaterfallController controller = DynamicWaterfallControllerTest.controller("{\"id\":\"w1\",\"refreshUrl\":\"http://127.0.0.1:"
                + server.getAddress().getPort() + "/next\",\"adUnits\":[{\"adUnitId\":\"c\",\"price\":1},"
                + "{\"adUnitId\":\"a\",\"price\":3,\"sleepTimeBefore\":50,\"sleepTimeAfter\":100},"
                + "{\"adUnitId\":\"b\",\"price\":2,\"sleepTimeBefore\":20}]}", manager);
        try {
            controller.startLoading();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            // The first pass starts at 1000 ms, and a (price 3) waits 50 ms before loading, giving
            // 1050. a fails and waits its 100 ms after, then b (price 2) waits 20 ms, giving 1170.
            // b fills at once with no delay after, and c still loads at 1170.
            assertEquals(List.of("a@1050", "b@1170", "c@1170"), loads);

            // The server handles the request on its own thread, so the queue is polled with a real
            // timeout of five seconds.
            JSONObject result = new JSONObject(posted.poll(5, TimeUnit.SECONDS));
            assertEquals("w1", result.getString("waterfallId"));
            assertEquals("banner", result.getString("format"));
            JSONArray units = result.getJSONArray("adUnitResults");
            // Results stay in load order a, b, c. Only the first unit's id is read; the others are
            // checked by position.
            assertEquals("a STATUS_ERROR b STATUS_SUCCESS c STATUS_ERROR", units.getJSONObject(0).getString("adUnitId") + " "
                    + units.getJSONObject(0).getString("status") + " b " + units.getJSONObject(1).getString("status") + " c "
                    + units.getJSONObject(2).getString("status"));
            assertEquals("filled", units.getJSONObject(1).getString("adResponse"));
            JSONObject cached = result.getJSONArray("cachedAdUnits").getJSONObject(0);
            assertEquals("b", cached.getString("adUnitId"));
            // The winning ad b is reported as cached and not frozen, and the win resets the
            // failure count.
            assertEquals(false, cached.getBoolean("frozen"));
            assertEquals(0, controller.failureCount.get());
            // The reply is applied asynchronously, so the test waits in real time, in 100 ms steps
            // for up to about five seconds.
            for (int i = 0; i < 50 && !"w2".equals(controller.waterfallId); i++) {
                Thread.sleep(100);
            }
            assertEquals("w2", controller.waterfallId);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
