// Stand-in for the Ignite SDK's authentication component: the connection to the Ignite remote service.
package ignite;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public class IgniteAuthComponent implements ServiceConnection {
    public interface Listener {
        void onUnavailable(String reason);
    }

    public final Object bindLock = new Object();
    public final String servicePackage;
    public final Context context;
    public Listener listener;
    public IBinder binder;

    public IgniteAuthComponent(Context context, String servicePackage) {
        this.context = context;
        this.servicePackage = servicePackage;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }
}
