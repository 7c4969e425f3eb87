// Stand-in for the measurement engine's preference store: open flag, consent, session and app-id preferences.
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.measurement.f8_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import prefs.LongPreference;

public final class ConsentStore extends ServiceComponent {
    public SharedPreferences prefs;
    public boolean hasBeenOpened;
    public ys monitor;
    public final LongPreference sessionIdPref = new LongPreference(this, "session_id");
    public final LongPreference firstOpenPref = new LongPreference(this, "first_open_time");
    public final LongPreference lastActivePref = new LongPreference(this, "last_pause_time");
    public final androidx.room.e_2 appInstanceIdPref = new androidx.room.e_2(this, "app_instance_id");
    public final androidx.room.e_2 rolloutPref = new androidx.room.e_2(this, "feature_rollouts");
    public final androidx.room.e_2 storedConsentState = new androidx.room.e_2(this, "stored_tcf_param");
    public final AtomicReference<Object> deferredData = new AtomicReference<>();
    public final AtomicBoolean initializedFlag = new AtomicBoolean();

    public ConsentStore(MeasurementApp app) {
        super(app);
        app.componentCount++;
    }

    public SharedPreferences getPreferences() {
        checkInitialized();
        return prefs;
    }

    public SharedPreferences getTcfPreferences() {
        return ((MeasurementApp) owner).context.getSharedPreferences(((MeasurementApp) owner).context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The stored consent with its source; a source never stored reads as 100. */
    public f8_2 getConsent() {
        if (prefs == null) {
            return new f8_2(100);
        }
        return f8_2.parse(prefs.getString("consent_settings", null), prefs.getInt("consent_source", 100));
    }

    public void setConsent(f8_2 consent) {
        prefs.edit().putString("consent_settings", consent.serialize()).putInt("consent_source", consent.b).apply();
    }

    /** A session times out once the time since the last pause passes 30 minutes. */
    public boolean isSessionTimedOut(long now) {
        // The 30-minute limit is fixed here. Firebase Analytics uses 30 minutes only as a default,
        // which an app can change with setSessionTimeoutDuration.
        return now - lastActivePref.get() > 1800000L;
    }

    public void setDeferredAnalyticsCollection(boolean deferred) {
        prefs.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }
}
