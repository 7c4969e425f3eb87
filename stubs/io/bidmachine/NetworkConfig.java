// Stand-in for the ad SDK's NetworkConfig (io.bidmachine): params and per-format mediation configs.
package io.bidmachine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkConfig {
    public final Map<String, String> networkParams = new HashMap<>();
    public final Map<String, List<Map<String, String>>> typedMediationConfigs = new HashMap<>();

    /** A config prepared with the network params; null when it names no placement. */
    public Map<String, String> prepareTypedMediationConfig(Map<String, String> config) {
        if (!config.containsKey("placement_id")) return null;
        Map<String, String> prepared = new HashMap<>(networkParams);
        prepared.putAll(config);
        return prepared;
    }


}
