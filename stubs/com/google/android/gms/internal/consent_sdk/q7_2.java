// Stand-in for a Play services task: kind 1 hands a worker's foreground info on (the foreground service is not rebuilt) and completes its future; kind 3 reads the app's conditional user properties from the service into a waiting reference, kind 4 into a reply bundle ("r") for a callback; d and f hold an image target and its bitmap.
package com.google.android.gms.internal.consent_sdk;

import android.os.RemoteException;

import analytics.AppMeasurementController;
import analytics.MeasurementService;

import com.google.android.gms.measurement.internal.zzt;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class q7_2 implements Runnable {
    private final Object a, b, c, e;
    public final Object d;
    public Object f;
    private final int kind;

    public q7_2(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((com.google.common.util.concurrent.SettableFuture) b).set(null);
        }
        if (kind == 4) {
            MeasurementService service = ((AppMeasurementController) a).service;
            java.util.ArrayList properties = new java.util.ArrayList();
            android.os.Bundle reply = new android.os.Bundle();
            try {
                if (service != null) properties.addAll(service.getConditionalUserPropertiesByApp((String) b, (String) c, (zzt) d));
            } catch (RemoteException ignored) {
            }
            reply.putSerializable("r", properties);
            try {
                ((com.google.android.gms.internal.measurement.y6_2) e).Z0(reply);
            } catch (RemoteException ignored) {
            }
        }
        if (kind != 3) {
            return;
        }
        MeasurementService service = ((AppMeasurementController) a).service;
        AtomicReference reference = (AtomicReference) b;
        synchronized (reference) {
            try {
                reference.set(service == null ? Collections.emptyList() : service.getConditionalUserPropertiesByApp((String) c, (String) d, (zzt) e));
            } catch (RemoteException ex) {
                reference.set(Collections.emptyList());
            }
            reference.notifyAll();
        }
    }
}
