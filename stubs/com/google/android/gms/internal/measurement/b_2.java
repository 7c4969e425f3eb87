// Stand-in for Play services measurement's event (name, timestamp, params); clone copies the params.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class b_2 implements Cloneable {
    public String name;
    public long timestamp;
    public Map<String, Object> params;

    public b_2(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    @Override
    public b_2 clone() {
        return new b_2(name, timestamp, params);
    }
}
