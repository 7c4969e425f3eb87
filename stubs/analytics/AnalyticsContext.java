// Stand-in for the measurement engine's config reader: manifest metadata settings, flags and the debug property.
package analytics;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.c8_2;

public final class AnalyticsContext {
    public final Object owner;
    public String debugProperty;

    public AnalyticsContext(MeasurementApp app) {
        this.owner = app;
    }

    public Bundle getMetadata() {
        MeasurementApp app = (MeasurementApp) owner;
        try {
            return app.context.getPackageManager().getApplicationInfo(app.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public Boolean getBoolean(String key) {
        Bundle metadata = getMetadata();
        return metadata == null || !metadata.containsKey(key) ? null : metadata.getBoolean(key);
    }

    /** A manifest consent default: unset, granted or denied. */
    public c8_2 getConsentSetting(String key, boolean unused) {
        Boolean value = getBoolean(key);
        return value == null ? c8_2.UNINITIALIZED : value ? c8_2.GRANTED : c8_2.DENIED;
    }

    public boolean hasDeferredCollectionSetting() {
        return getBoolean("firebase_analytics_collection_deactivated") != null;
    }

    public boolean isRunningInService() {
        return false;
    }

    public boolean isFlagEnabled(String appId, Flags.Flag flag) {
        return ((MeasurementApp) owner).config.isEnabled(appId, flag);
    }

    public long getVersion() {
        return 192000L;
    }
}
