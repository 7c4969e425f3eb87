// Stand-in for WorkManager's Data: a map of values.
package androidx.work;

import java.util.Map;

public final class i_2 {
    public final Map<String, Object> values;

    public i_2(Map<String, Object> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
