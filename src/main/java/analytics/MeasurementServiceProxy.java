/*
 * Client-side proxy for MeasurementService. Each method writes its arguments, in declaration
 * order, into the parcel from m1 and hands it to m with a transaction code equal to the method's
 * position in the interface. It then decodes the returned parcel. send does the packing. post
 * wraps send for the interface methods that cannot throw RemoteException. Every reply parcel is
 * recycled after it is read, or at once when nothing is returned.
 */
package analytics;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.i6;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zznm;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;

import java.util.List;

public final class MeasurementServiceProxy extends i6 implements MeasurementService {
    /**
     * Forwards all three arguments unchanged to the superclass constructor.
     */
    public MeasurementServiceProxy(IBinder binder, String interfaceDescriptor, int method) {
        super(binder, interfaceDescriptor, method);
    }

    // Each call is one transaction: its code is the method's place in MeasurementService, the
    // arguments are written in order.
    private Parcel send(int code, Object... args) throws RemoteException {
        // writeValue tags each value with its type. Boxed longs and booleans (logEvent's
        // timestamp, the mask flags) and null arguments all go out with a type marker. The
        // receiver must read them back with readValue in the same order.
        Parcel data = m1();
        for (Object arg : args) {
            data.writeValue(arg);
        }
        return m(code, data);
    }

    private void post(int code, Object... args) {
        try {
            // These calls return nothing, so the reply is recycled without being read.
            send(code, args).recycle();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    private List receiveList(Parcel reply) {
        // Elements are rebuilt with this class's class loader, so their classes must be visible to
        // it. A null list written by the service comes back as null. The reply is recycled only
        // after the list has been built from it.
        List list = reply.readArrayList(getClass().getClassLoader());
        reply.recycle();
        return list;
    }

    @Override public void resetAnalyticsData(zzt metadata) { post(1, metadata); }
    /**
     * logEvent declares RemoteException, so it calls send directly instead of post, and transport
     * failures reach the caller unchanged.
     */
    @Override public void logEvent(long timestamp, String tag, String event, String activity) throws RemoteException { send(2, timestamp, tag, event, activity).recycle(); }
    @Override public void setConditionalUserProperty(zzah conditional, zzt metadata) { post(3, conditional, metadata); }
    @Override public List getConditionalUserProperties(String mask, String name, String event) throws RemoteException { return receiveList(send(4, mask, name, event)); }
    @Override public List getUserPropertiesByOrigin(String name, String event, String activity, boolean mask) throws RemoteException { return receiveList(send(5, name, event, activity, mask)); }
    @Override public List getUserProperties(String name, String event, boolean mask, zzt metadata) throws RemoteException { return receiveList(send(6, name, event, mask, metadata)); }
    @Override public void setUserAttributes(zzt metadata, List params) { post(7, metadata, params); }
    @Override public void setDefaultEventParams(Bundle params, zzt metadata) { post(8, params, metadata); }
    @Override public List getConditionalUserPropertiesByApp(String name, String event, zzt metadata) throws RemoteException { return receiveList(send(9, name, event, metadata)); }

    @Override
    public byte[] transformEventBytes(zzba event, String args) throws RemoteException {
        Parcel reply = send(10, event, args);
        // createByteArray returns null when the service wrote a null array.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override public void storeAppTimestamp(zzt metadata, zzaf af) { post(11, metadata, af); }

    @Override
    public zzam fetchAppInfo(zzt metadata) throws RemoteException {
        Parcel reply = send(12, metadata);
        // readValue returns Object. The cast throws ClassCastException if the reply holds a value
        // of any other type.
        zzam info = (zzam) reply.readValue(getClass().getClassLoader());
        reply.recycle();
        return info;
    }

    @Override public void dispatchEvent(zzba args, zzt metadata) { post(13, args, metadata); }
    @Override public void refreshMetrics(zzt metadata) { post(14, metadata); }
    @Override public void onAppEnd(zzt metadata) { post(15, metadata); }
    @Override public void onAppStart(zzt metadata) { post(16, metadata); }
    @Override public void setConsent(zzok token, zzt metadata) { post(17, token, metadata); }

    @Override
    public String getAppInstanceId(zzt metadata) throws RemoteException {
        Parcel reply = send(18, metadata);
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override public void onAppForeground(zzt metadata) { post(19, metadata); }
    @Override public void onAppBackground(zzt metadata) { post(20, metadata); }
    @Override public void disconnectApp(zzt metadata) { post(21, metadata); }
    @Override public void resetFirstOpen(zzt metadata) { post(22, metadata); }

    @Override
    public void uploadBatch(zzt meta, zznm args, EventListener listener) throws RemoteException {
        // This method builds the parcel itself instead of using send, so the listener goes out
        // through writeStrongInterface rather than writeValue.
        Parcel data = m1();
        data.writeValue(meta);
        data.writeValue(args);
        data.writeStrongInterface(listener);
        // Code 23 matches uploadBatch's position as the last method of the interface.
        m(23, data).recycle();
    }
}
