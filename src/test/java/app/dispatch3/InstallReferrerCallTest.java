/*
 * Sends an install-referrer request through DispatchTask on the measurement worker, with a local
 * Binder as the referrer service. The Binder records which package the request Bundle names and
 * replies with no exception and a zero int. The task is then expected to fail with an
 * IllegalStateException about an unexpected client-side call.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import analytics.InstallReferrerReader;
import analytics.MeasurementApp;

import com.google.android.gms.internal.ads.x9_2;
import com.google.android.gms.internal.measurement.l6_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerCallTest {
    @Test
    public void theReferrerServiceIsAskedForThePackageAndTheClientCallThenFails() {
        MeasurementApp app = new MeasurementApp(RuntimeEnvironment.getApplication());
        String[] asked = {null};
        Binder referrerService = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                // A leading int of 1 marks a non-null Bundle in the parcel; only then is
                // package_name read, otherwise null is recorded.
                asked[0] = data.readInt() == 1 ? Bundle.CREATOR.createFromParcel(data).getString("package_name") : null;
                reply.writeNoException();
                // A zero int after writeNoException is the usual AIDL encoding of a null
                // parcelable result.
                reply.writeInt(0);
                return true;
            }
        };
        // Worker.run rethrows the worker's own exception, so assertThrows sees the
        // IllegalStateException itself rather than an ExecutionException.
        Exception e = assertThrows(IllegalStateException.class, () -> Worker.run(app,
                new DispatchTask(new x9_2("app.pkg", new InstallReferrerReader(app)), new l6_2(referrerService), null)));
        assertEquals("Unexpected call on client side", e.getMessage());
        assertEquals("app.pkg", asked[0]);
    }
}
