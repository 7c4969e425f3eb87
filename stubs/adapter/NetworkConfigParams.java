// Stand-in for the ad SDK's network parameters of one mediation line.
package adapter;

import java.util.Map;

public class NetworkConfigParams {

    private final Map<String, String> params;

    public NetworkConfigParams(Map<String, String> params) {
        this.params = params;
    }

    public String getString(String key) {
        return params.get(key);
    }
}
