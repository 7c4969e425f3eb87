// Stand-in for the measurement engine's utilities on the worker: replies to callers and builds events.
package analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.android.gms.measurement.internal.zzba;

import core.BaseComponent;

public final class FeatureGate extends BaseComponent {
    public FeatureGate(MeasurementApp app) {
        super(app);
    }

    public void sendBytes(y6_2 callback, byte[] bytes) {
        Bundle reply = new Bundle();
        reply.putByteArray("r", bytes);
        try {
            callback.Z0(reply);
        } catch (RemoteException e) {
            ((MeasurementApp) app).logger.error.logValue(e, "Error returning byte array to wrapper");
        }
    }

    public zzba createEvent(String appId, String name, Bundle params, String origin, long time, long elapsed, boolean fromService, r8_2 consent) {
        return new zzba(name, params, origin, time);
    }
}
