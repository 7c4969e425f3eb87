// Stand-in for the measurement service's per-app remote settings (a trimmable cache) and upload host prefixes.
package analytics;

import com.google.android.gms.internal.measurement.ha_2;

import java.util.HashMap;
import java.util.Map;

public final class SettingsStore extends HostedComponent {
    public final SettingsCache<String, ha_2> cache = new SettingsCache<>();
    public final Map<String, ha_2> remoteConfigs = cache;
    public final Map<String, String> uploadHostPrefixes = new HashMap<>();

    public SettingsStore(ComponentHost host) {
        super(host);
    }

    public void checkThread() {
        host.scheduler().n();
    }

    public void ensureConfigLoaded(String appId) {
        ensureReady();
    }

    public ha_2 getRemoteConfig(String appId) {
        ensureConfigLoaded(appId);
        return remoteConfigs.get(appId);
    }
}
