// Stand-in for the ad SDK's ad-response cache (io.bidmachine.AdCachePlacementStore).
package io.bidmachine;

import io.bidmachine.protobuf.AdCachePlacementControl;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdCachePlacementStore {
    /** Placement controls by ads-type name, filled from the init response. */
    public static final Map<String, AdCachePlacementControl> controls = new ConcurrentHashMap<>();
    private static final AdCachePlacementStore INSTANCE = new AdCachePlacementStore();

    public final Object lock = new Object();
    public final List<Object> responses = new ArrayList<>();

    public static AdCachePlacementStore getInstance() {
        return INSTANCE;
    }
}
