// Stand-in for Play services' binder proxy base: builds a parcel with the interface token and transacts it.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class i6 implements IInterface {
    private final IBinder remote;
    private final String descriptor;
    private final int code;

    public i6(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel m1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel m(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * A RemoteException comes back wrapped in a RuntimeException here, whereas Play services
     * binder proxies declare and throw RemoteException.
     */
    public final void z1(Parcel data) {
        try {
            m(code, data).recycle();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public final void y1(int code, Parcel data) {
        try {
            m(code, data).recycle();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
