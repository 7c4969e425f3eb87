package consent;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class ConsentIntentFactory {
    public ConsentIntentFactory(int kind) {}

    /** The address with each entry added as a query parameter. */
    public static String buildUrl(String baseUrl, HashMap parameters) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        if (parameters != null) {
            for (Map.Entry entry : (Iterable<Map.Entry>) parameters.entrySet()) {
                builder.appendQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        return builder.build().toString();
    }
}
