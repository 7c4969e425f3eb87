package consent;

import android.content.Intent;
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

    /** An intent for the action, bound to the package, with each entry as a string extra. */
    public static Intent createIntent(String action, String packageName, Map extras) {
        Intent intent = new Intent(action).setPackage(packageName);
        for (Map.Entry entry : (Iterable<Map.Entry>) extras.entrySet()) {
            intent.putExtra(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return intent;
    }
}
