/*
 * Tests MultiRoleHolder.trackEvent against a local HTTP server that records each request path,
 * answering paths starting with /Show with 500 and all others with 200. Tracking URLs carry an
 * %%ERROR_CODE%% macro, so each recorded path shows the code that was substituted. One test checks
 * which event configuration records a dispatch. The others check the TrackingError request after a
 * failed ping, the Error URL used when an error is passed, and that an answered ping triggers
 * nothing more.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import adconfig.EventConfigHolder;
import eventtracking.TrackableAdSource;
import io.bidmachine.AdsType;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.AdExtension;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AdEventTrackingTest {
    /**
     * adConfig is returned by each ad; holderConfig is installed into the EventConfigHolder by
     * tracker(). Their dispatched lists show which one handled an event.
     */
    final AdExtension.EventConfiguration adConfig = new AdExtension.EventConfiguration();
    final AdExtension.EventConfiguration holderConfig = new AdExtension.EventConfiguration();
    final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();
    HttpServer server;
    String base;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port; base is built from the bound address once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            requests.add(path);
            // A length of -1 sends headers with no body.
            exchange.sendResponseHeaders(path.startsWith("/Show") ? 500 : 200, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    TrackableAdSource ad(String base) {
        return new TrackableAdSource() {
            @Override
            public AdExtension.EventConfiguration getEventConfiguration() {
                return adConfig;
            }

            @Override
            public ArrayList<String> getTrackingUrls(TrackEventType type) {
                // A null base yields no URLs, so the dispatch test makes no HTTP request;
                // otherwise each event type gets one URL whose path is the type's name.
                return base == null ? null : new ArrayList<>(List.of(base + "/" + type + "?code=%%ERROR_CODE%%"));
            }
        };
    }

    MultiRoleHolder tracker() {
        EventConfigHolder holder = new EventConfigHolder(null);
        holder.configuration = holderConfig;
        return new MultiRoleHolder(holder);
    }

    @Test
    public void eventGoesToTheAdConfigFirstAndToTheHolderConfigOtherwise() {
        // Show is listed only in the ad config and Click only in the holder config, so each event
        // must land in exactly one dispatched list.
        adConfig.actions.add(TrackEventType.Show.getActionValue());
        holderConfig.actions.add(TrackEventType.Click.getActionValue());
        tracker().trackEvent(ad(null), TrackEventType.Show, null, AdsType.Banner, null, null);
        tracker().trackEvent(ad(null), TrackEventType.Click, null, AdsType.Banner, null, null);
        assertEquals(1, adConfig.dispatched.size());
        assertEquals(1, holderConfig.dispatched.size());
    }

    @Test
    public void failedPingIsReportedToTrackingErrorUrlsAndErrorsHitErrorUrls() throws Exception {
        tracker().trackEvent(ad(base), TrackEventType.Show, null, AdsType.Banner, null, null);
        // With no error the macro becomes -1; the 500 answer then leads to a TrackingError request
        // carrying that status, 500.
        assertEquals("/Show?code=-1", requests.poll(5, TimeUnit.SECONDS));
        assertEquals("/TrackingError?code=500", requests.poll(5, TimeUnit.SECONDS));
        tracker().trackEvent(ad(base), TrackEventType.Show, null, AdsType.Banner, new errors.AdError(7, "bad"), null);
        // When an AdError is passed, the request goes to the Error URL with the error's code, 7.
        assertEquals("/Error?code=7", requests.poll(5, TimeUnit.SECONDS));
        // Neither configuration lists any action in this test, so both dispatched lists stay
        // empty.
        assertTrue(holderConfig.dispatched.isEmpty() && adConfig.dispatched.isEmpty());
    }

    @Test
    public void answeredPingMakesNoTrackingErrorRequest() throws Exception {
        tracker().trackEvent(ad(base), TrackEventType.Click, null, AdsType.Banner, null, null);
        assertEquals("/Click?code=-1", requests.poll(5, TimeUnit.SECONDS));
        // A one-second poll that returns null shows that no TrackingError request follows a 200
        // answer.
        assertNull(requests.poll(1, TimeUnit.SECONDS));
    }
}
