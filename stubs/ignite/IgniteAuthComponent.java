// Stand-in for the Ignite auth component: the bound remote service and the version read from it.
package ignite;

import android.os.RemoteException;

import androidx.room.n_2;

public final class IgniteAuthComponent {
    /** The Ignite remote service. */
    public interface Service {
        String version() throws RemoteException;
    }

    public Service service;
    public volatile n_2 serviceVersion;

    public boolean isServiceBound() {
        return service != null;
    }
}
