// Stand-in for BidMachine's URL tracker: picks an ad's URLs, fills their macros and pings them.
package io.bidmachine;

import errors.AdError;
import eventtracking.EventExtras;
import eventtracking.EventTimestamps;
import eventtracking.TrackableAdSource;
import eventtracking.TrackingListener;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import threadutil.BackgroundTasks;

public class t1_2 {
    public static ArrayList<String> c(TrackableAdSource source, TrackEventType type) {
        return source.getTrackingUrls(type);
    }

    public static String a(String url, EventTimestamps timestamps, int action, int errorCode, EventExtras extras) {
        return url.replace("%%ACTION%%", String.valueOf(action)).replace("%%ERROR_CODE%%", String.valueOf(errorCode));
    }

    /** Requests the URL in the background; the listener hears only of a failure, with its error. */
    public static void d(String url, TrackingListener listener) {
        BackgroundTasks.execute(() -> {
            AdError error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                connection.disconnect();
                if (code >= 400) {
                    error = new AdError(code, "Tracking request failed: " + code);
                }
            } catch (Exception e) {
                error = new AdError(0, "Tracking request failed: " + e);
            }
            if (listener != null && error != null) {
                listener.onResult(error);
            }
        });
    }

    /** Pings the tracking-error URLs with the failed action and the error's code. */
    public static void e(List errorUrls, EventTimestamps timestamps, int action, AdError error) {
        if (errorUrls != null) {
            for (Object url : errorUrls) {
                d(a((String) url, timestamps, action, error.code, null), null);
            }
        }
    }
}
