// Stand-in for the Ignite auth component: its connection to the Ignite remote service and the version read from it.
package ignite;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.room.n_2;

public class IgniteAuthComponent implements ServiceConnection {
    /** The Ignite remote service. */
    public interface Service {
        String version() throws RemoteException;
    }

    public interface Listener {
        void onUnavailable(String reason);
    }

    public final Object bindLock = new Object();
    public String servicePackage;
    public Context context;
    public Listener listener;
    public Service service;
    public volatile n_2 serviceVersion;

    public boolean isServiceBound() {
        return service != null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
