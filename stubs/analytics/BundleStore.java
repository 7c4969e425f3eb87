// Stand-in for the measurement engine's utilities: random id, name checks, permissions, manifest parts and replies.
package analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.y6_2;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class BundleStore extends ServiceComponent {
    public final AtomicLong randomId = new AtomicLong();

    public BundleStore(MeasurementApp app) {
        super(app);
        app.componentCount++;
    }

    /** A server preview applies when the app record carries a preview header. */
    public boolean isPreviewEnabled(String appId, String previewHeader) {
        return !TextUtils.isEmpty(previewHeader);
    }

    public boolean isDebugApp(String appId, String debugProperty) {
        return !TextUtils.isEmpty(appId) && appId.equals(debugProperty);
    }

    /** A name is 1 to 40 letters, digits or underscores, starting with a letter. */
    public boolean isValidName(String kind, String name) {
        // This pattern allows 40 characters and any prefix for every kind. Firebase Analytics
        // limits user property names to 24 characters and reserves the firebase_, google_ and ga_
        // prefixes, and this stub checks neither.
        if (name != null && name.matches("[A-Za-z][A-Za-z0-9_]{0,39}")) {
            return true;
        }
        ((MeasurementApp) owner).logger.error.logValue(name, "Invalid " + kind + " name");
        return false;
    }

    public boolean hasPermission(String permission) {
        return ((MeasurementApp) owner).context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceEnabled(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether a comma-separated list holds the item. */
    public static boolean isInList(String list, String item) {
        return list != null && item != null && Arrays.asList(list.split(",")).contains(item);
    }

    public void sendLong(y6_2 callback, Long value) {
        Bundle reply = new Bundle();
        reply.putLong("r", value);
        try {
            callback.Z0(reply);
        } catch (RemoteException e) {
            ((MeasurementApp) owner).logger.error.logValue(e, "Error returning long value to wrapper");
        }
    }
}
