// Stand-in for the measurement service's per-app remote settings and upload host prefixes.
package analytics;

import com.google.android.gms.internal.measurement.ha_2;

import java.util.HashMap;
import java.util.Map;

public final class SettingsStore extends HostedComponent {
    public final Map<String, ha_2> remoteConfigs = new HashMap<>();
    public final Map<String, String> uploadHostPrefixes = new HashMap<>();

    public SettingsStore(ComponentHost host) {
        super(host);
    }

    public void ensureConfigLoaded(String appId) {
        ensureReady();
    }

    public ha_2 getRemoteConfig(String appId) {
        ensureConfigLoaded(appId);
        return remoteConfigs.get(appId);
    }
}
