// Stand-in for the HSDP service binder proxy: sends the show request over the binder.
package hsdpservice;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import hsdp.HsdpCallback;

public class HsdpServiceProxy implements HsdpService {
    private final IBinder remote;

    public HsdpServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public void show(String packageName, String first, String second, Bundle extras, HsdpCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeString(packageName);
            data.writeString(first);
            data.writeString(second);
            data.writeBundle(extras);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
