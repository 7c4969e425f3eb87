// Stand-in for the crash tracer's device id: a random id kept in preferences.
package deviceid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceId {
    public static volatile String cached;
    public static final Object lock = new Object();

    public static String create(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("tracer", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
