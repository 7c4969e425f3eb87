/*
 * Robolectric tests that launch the main activity. The first checks that it comes up and resolves
 * its app name. The second serves the waterfall endpoint from a local HTTP server while the
 * activity runs its passes. It then checks the posted pass results, the log lines for shown and
 * ready ads, and the view classes added to the content root.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherActivityComesUp() {
       
        // setup() drives the activity through create, start and resume, so the window exists by
        // the time of the checks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getWindow() != null && !activity.isFinishing());
        org.junit.Assert.assertEquals("app", activity.getString(app.main.R.string.app_name));
    }

    @Test
    public void eachWaterfallPassPostsOnceAndTheLaunchShowsWhatPassesLoadedBesideItsReadyAdForm() throws Exception {
        List<String> posts = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        // Each POST is recorded, then answered with a waterfall whose id counts the posts so far
        // (w1, w2, ...). Each answer lists two ad units, a and b.
        server.createContext("/waterfall", exchange -> {
            posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = ("{\"id\":\"w" + posts.size() + "\",\"adUnits\":[{\"adUnitId\":\"a\"},{\"adUnitId\":\"b\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        // Debug logging is turned on so the shown and ready log lines exist for the assertions
        // below. The finally block turns it off again and stops the server, even if the activity
        // fails.
        debug.DebugLog.enabled = true;
        MainActivity activity;
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Three waterfalls (banner, interstitial, rewarded), three passes each.
            for (int i = 0; i < 300 && posts.size() < 9; i++) {
                // Each round advances the main looper by 100 ms and sleeps 10 ms so server threads
                // can answer. There are at most 300 rounds, ending early once nine posts arrived.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            // Extra time for posts and log lines still in flight after the ninth.
            Thread.sleep(500);
        } finally {
            server.stop(0);
            debug.DebugLog.enabled = false;
        }
        Set<String> passes = new HashSet<>();
        String firstBannerPass = null;
        for (String post : posts) {
            JSONObject result = new JSONObject(post);
            // A format and waterfall id pair seen twice means a pass posted more than once; the
            // failing post is used as the message.
            assertTrue(post, passes.add(result.getString("format") + " " + result.getString("waterfallId")));
            // The pass posted under waterfall id start is kept, to check that its first cached
            // unit is the banner unit.
            if (result.getString("waterfallId").equals("start")) {
                firstBannerPass = post;
            }
        }
        assertTrue(posts.size() >= 9);
        assertEquals("gam-banner", new JSONObject(firstBannerPass).getJSONArray("cachedAdUnits").getJSONObject(0).getString("adUnitId"));
        List<String> shown = new ArrayList<>();
        // Only log lines ending in " ad shown" are collected, in logged order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(MainActivity.TAG)) {
            if (item.msg.endsWith(" ad shown")) {
                shown.add(item.msg);
            }
        }
        // Only the interstitial and then the rewarded form may log a shown line.
        assertEquals(List.of("Interstitial ad shown", "Rewarded ad shown"), shown);
        // The ad form must reach the ready phase exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("AdPhases").stream().filter(item -> item.msg.equals("AdPhase (AdForm) ready")).count());
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<Class<?>> views = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            views.add(content.getChildAt(i).getClass());
        }
        // The content root has to hold both an ImageView and an AdManagerAdView; the failure
        // message lists the classes found.
        assertTrue(views.toString(), views.contains(ImageView.class) && views.contains(AdManagerAdView.class));
    }
}
