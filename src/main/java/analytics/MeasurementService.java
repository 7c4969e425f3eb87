/*
 * Declares a measurement service contract as an IInterface, so an implementation such as
 * MeasurementServiceProxy can carry each call across a binder. Most calls take a zzt value. They
 * return either nothing or one result: a list, a byte array, a string or a zzam.
 */
package analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zznm;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;

import java.util.List;

/**
 * Declaration order is load-bearing. The proxy numbers its transactions by each method's position
 * here, from 1 to 23. Reordering or inserting a method shifts the code of every call after it.
 */
public interface MeasurementService extends IInterface {

    /**
     * Methods declared without RemoteException cannot surface it. For these, the proxy rethrows
     * transport failures as IllegalStateException, so callers see an unchecked exception instead.
     */
    void resetAnalyticsData(zzt metadata);
    void logEvent(long timestamp, String tag, String event, String activity) throws RemoteException;
    void setConditionalUserProperty(zzah conditional, zzt metadata);
    List getConditionalUserProperties(String mask, String name, String event) throws RemoteException;
    List getUserPropertiesByOrigin(String name, String event, String activity, boolean mask) throws RemoteException;
    List getUserProperties(String name, String event, boolean mask, zzt metadata) throws RemoteException;
    void setUserAttributes(zzt metadata, List params);
    void setDefaultEventParams(Bundle params, zzt metadata);
    List getConditionalUserPropertiesByApp(String name,String event,zzt metadata) throws RemoteException;
    byte[] transformEventBytes(zzba event,String args) throws RemoteException;
    void storeAppTimestamp(zzt metadata, zzaf af);
    zzam fetchAppInfo(zzt metadata) throws RemoteException;
    void dispatchEvent(zzba args, zzt metadata);
    void refreshMetrics(zzt metadata);
    void onAppEnd(zzt metadata);
    void onAppStart(zzt metadata);
    void setConsent(zzok token, zzt metadata);
    String getAppInstanceId(zzt metadata) throws RemoteException;
    void onAppForeground(zzt metadata);
    void onAppBackground(zzt metadata);
    void disconnectApp(zzt metadata);
    void resetFirstOpen(zzt metadata);
    /**
     * The listener is passed as an interface reference rather than as a value, so the receiving
     * side can call back into it.
     */
    void uploadBatch(zzt meta,zznm args, EventListener listener) throws RemoteException;
}
