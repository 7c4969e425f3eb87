// Stand-in for the ad SDK's NetworkConfigParams (io.bidmachine).
package io.bidmachine;

import java.util.EnumMap;
import java.util.Map;

public interface NetworkConfigParams {
    String getFromNetworkParams(String key);
    EnumMap obtainNetworkMediationConfigs(AdsFormat... formats);
    Map obtainNetworkMediationConfigs(String... formats);
    Map obtainNetworkParams();
    String removeFromNetworkParams(String key);
}
