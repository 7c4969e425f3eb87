// Stand-in for the measurement engine's app identity: package, installer, versions, app ids, safelist and screen id.
package analytics;

import java.util.List;

public final class SessionState extends ServiceComponent {
    public final String initAppId;
    public final long initTime;
    public final long sdkVersion = 192000L;
    public final long dynamiteVersion;
    public String packageName;
    public String installerPackage;
    public String versionName;
    public int versionCode;
    public String appName;
    public long installTime;
    public String googleAppId;
    public final String googleAppIdOverride;
    public List<String> safelistedEvents;
    public int instantApp;
    public String currentId;
    public int idChanges;

    public SessionState(MeasurementApp app, String appId, long initTime, String runtimeAppId) {
        super(app);
        this.initAppId = appId;
        this.initTime = initTime;
        this.dynamiteVersion = initTime;
        this.googleAppIdOverride = runtimeAppId;
    }

    /** Counts the component; its fields are set up by the start-up. */
    public void initialize() {
        ((MeasurementApp) owner).componentCount++;
    }

    public String getAppId() {
        return packageName;
    }

    public String getGoogleAppId() {
        return googleAppId;
    }

    public void onIdChanged() {
        idChanges++;
    }
}
