// Stand-in for Crashlytics' custom keys map.
package metadata;

import java.util.HashMap;
import java.util.Map;

public class KeyValueStore {
    public final Map<String, String> entries = new HashMap<>();
}
