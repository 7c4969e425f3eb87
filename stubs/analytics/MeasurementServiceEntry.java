// Stand-in for the measurement service's entry point: the host it serves, app infos, conditional properties and queued tasks.
package analytics;

import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeasurementServiceEntry {
    public final ComponentHost host;
    public final Map<String, zzt> appInfos = new HashMap<>();
    public final Map<String, Object> properties = new HashMap<>();
    public List<Runnable> pendingTasks;

    public MeasurementServiceEntry(ComponentHost host) {
        this.host = host;
    }

    public void ensureInitialized() {
        host.checkInitialized();
    }

    public v8_2 getScheduler() {
        return host.scheduler();
    }

    public void runPendingTasks() {
        while (pendingTasks != null && !pendingTasks.isEmpty()) {
            pendingTasks.remove(0).run();
        }
    }

    public zzt findAppInfo(String appId) {
        return appInfos.get(appId);
    }

    public void applyProperty(zzah property, zzt appInfo) {
        properties.put(appInfo.a + "/" + property.c.name, property.c.zza());
    }

    public void clearProperty(zzah property, zzt appInfo) {
        properties.remove(appInfo.a + "/" + property.c.name);
    }
}
