// Stand-in for WorkManager's Data: key-value input or output of a worker.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

/**
 * Values sit in a public mutable map, unlike WorkManager's immutable Data.
 */
public class i_2 {
    public static final i_2 b = new i_2();
    public final Map<String, Object> values;

    public i_2() {
        this.values = new HashMap<>();
    }

    public i_2(i_2 other) {
        this.values = new HashMap<>(other.values);
    }

    public String b(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
