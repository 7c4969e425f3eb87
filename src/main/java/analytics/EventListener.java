/*
 * Binder interface for delivering one zzno event; calls may fail with RemoteException.
 */
package analytics;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzno;

public interface EventListener extends IInterface
{
    void sendEvent(final zzno zzno) throws RemoteException;
}
