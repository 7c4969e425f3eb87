// Stand-in for the measurement event store, held in memory: app records and stored properties.
package com.google.android.gms.internal.measurement;

import analytics.AppRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class n8_2 {
    public final Map<String, AppRecord> apps = new HashMap<>();
    public final Map<String, List<Object>> conditionalProperties = new HashMap<>();
    public final Map<String, List<Object>> userProperties = new HashMap<>();

    public AppRecord u0(String appId) {
        return apps.get(appId);
    }

    public List<Object> o0(String appId, String origin, String name) {
        return new ArrayList<>(conditionalProperties.getOrDefault(appId + "/" + origin + "/" + name, new ArrayList<>()));
    }

    public List<Object> s0(String appId, String origin, String name) {
        return new ArrayList<>(userProperties.getOrDefault(appId + "/" + origin + "/" + name, new ArrayList<>()));
    }
}
