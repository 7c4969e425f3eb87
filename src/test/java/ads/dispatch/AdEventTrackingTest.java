package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import adconfig.EventConfigHolder;
import eventtracking.TrackableAdSource;
import io.bidmachine.AdsType;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.AdExtension;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class AdEventTrackingTest {
    final AdExtension.EventConfiguration adConfig = new AdExtension.EventConfiguration();
    final AdExtension.EventConfiguration holderConfig = new AdExtension.EventConfiguration();
    final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();

    TrackableAdSource ad(String base) {
        return new TrackableAdSource() {
            @Override
            public AdExtension.EventConfiguration getEventConfiguration() {
                return adConfig;
            }

            @Override
            public ArrayList<String> getTrackingUrls(TrackEventType type) {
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
        adConfig.actions.add(TrackEventType.Show.getActionValue());
        holderConfig.actions.add(TrackEventType.Click.getActionValue());
        tracker().trackEvent(ad(null), TrackEventType.Show, null, AdsType.Banner, null, null);
        tracker().trackEvent(ad(null), TrackEventType.Click, null, AdsType.Banner, null, null);
        assertEquals(1, adConfig.dispatched.size());
        assertEquals(1, holderConfig.dispatched.size());
    }

    @Test
    public void failedPingIsReportedToTrackingErrorUrlsAndErrorsHitErrorUrls() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 8, java.net.InetAddress.getLoopbackAddress())) {
            Thread serving = new Thread(() -> serve(server));
            serving.setDaemon(true);
            serving.start();
            String base = "http://127.0.0.1:" + server.getLocalPort();
            tracker().trackEvent(ad(base), TrackEventType.Show, null, AdsType.Banner, null, null);
            assertEquals("/Show?code=-1", requests.poll(5, TimeUnit.SECONDS));
            assertEquals("/TrackingError?code=500", requests.poll(5, TimeUnit.SECONDS));
            tracker().trackEvent(ad(base), TrackEventType.Show, null, AdsType.Banner, new errors.AdError(7, "bad"), null);
            assertEquals("/Error?code=7", requests.poll(5, TimeUnit.SECONDS));
            assertTrue(holderConfig.dispatched.isEmpty() && adConfig.dispatched.isEmpty());
        }
    }

    void serve(ServerSocket server) {
        try {
            while (true) {
                try (Socket socket = server.accept()) {
                    String path = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine().split(" ")[1];
                    requests.add(path);
                    String status = path.startsWith("/Show") ? "500 Error" : "204 No Content";
                    socket.getOutputStream().write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes());
                }
            }
        } catch (Exception ignored) {
        }
    }
}
