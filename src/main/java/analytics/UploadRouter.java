/*
 * Chooses where and how an app's measurement data is uploaded. getUploadTarget reads the app's
 * stored record and remote config and returns an UploadTarget of type GOOGLE_ANALYTICS,
 * SGTM_CLIENT or SGTM. Every fallback uses getUploadUrl, which may put a per-app host prefix on
 * the flag's upload URL. shouldUseRealtimeUpload requires an SGTM_CLIENT target and then samples
 * the app against percentages parsed from a flag, caching the parse.
 */
package analytics;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.ob;
import com.google.android.gms.internal.measurement.pb_2;
import com.google.android.gms.internal.measurement.qb;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class UploadRouter extends HostedComponent {

    /**
     * Source of the per-call draw in shouldUseRealtimeUpload, so the same app can get different
     * answers on successive calls.
     */
    public final Random random;

    /**
     * Parsed appId-to-percentage map, null when the flag is empty. realtimeAppsConfig holds the
     * raw string it was built from, and any different string forces a reparse.
     */
    public HashMap realtimePercentages;
    public String realtimeAppsConfig;

    public UploadRouter(ComponentHost componentHost) {
        super(componentHost);
        this.realtimePercentages = null;
        this.realtimeAppsConfig = null;
        this.random = new Random();
    }

    /**
     * Trims each comma-separated entry and ignores case, so a flag of "AppA, appB" matches "appb".
     * An empty or null flag pins nothing.
     */
    public static final boolean isPinnedToService(String appId) {
        String pinnedApps = (String) Flags.sgtmServicePinnedApps.get(null);
        if (TextUtils.isEmpty(pinnedApps)) {
            return false;
        }
        for (String pinnedApp : pinnedApps.split(",")) {
            if (appId.equalsIgnoreCase(pinnedApp.trim())) {
                return true;
            }
        }
        return false;
    }

    public final UploadTarget getUploadTarget(String appId) {
        MeasurementApp app = (MeasurementApp) this.appContext;
        ComponentHost componentHost = this.host;
        n8_2 eventStorageDao = componentHost.storage;
        SettingsStore settingsStore = componentHost.settingsStore;
        ComponentHost.checkComponent(eventStorageDao);
        AppRecord appRecord = eventStorageDao.u0(appId);
        k9_2 uploadType = k9_2.GOOGLE_ANALYTICS;
        // A missing or ineligible record returns the default URL with a null uploadInfo, while
        // every later path returns a filled uploadInfo.
        if (appRecord == null || !appRecord.isSgtmEligible()) {
            return new UploadTarget(getUploadUrl(appId), Collections.emptyMap(), uploadType, null);
        }
        ob uploadInfo = qb.w();
        uploadInfo.b();
        uploadInfo.b.B(2);
        uploadInfo.i(Preconditions.checkNotNull(pb_2.b(appRecord.getClientUploadEligibility())));
        String instanceId = appRecord.getInstanceId();
        ComponentHost.checkComponent(settingsStore);
        ha_2 remoteConfig = settingsStore.getRemoteConfig(appId);
        if (remoteConfig != null) {
            n8_2 eventStorageDao2 = componentHost.storage;
            ComponentHost.checkComponent(eventStorageDao2);
            AppRecord storedRecord = eventStorageDao2.u0(appId);
            if (storedRecord != null) {
                // Below a full rollout, apps are sampled by instance id unless a server preview applies.
                boolean sampledIn = remoteConfig.L() && remoteConfig.M().v() == 100;
                // An instance id whose hashCode is -1234 gives abs(-34) = 34, so it is sampled in
                // when the percentage is above 34. The same id always lands in the same bucket,
                // and an empty id can only get in through a preview.
                if (!sampledIn) {
                    MeasurementApp.checkUtils(app.bundleStore);
                    sampledIn = app.bundleStore.isPreviewEnabled(appId, storedRecord.getServerPreviewHeader())
                            || (!TextUtils.isEmpty(instanceId) && Math.abs(instanceId.hashCode() % 100) < remoteConfig.M().v());
                }
                if (sampledIn) {
                    String recordAppId = appRecord.getAppId();
                    uploadInfo.b();
                    uploadInfo.b.B(2);
                    ComponentHost.checkComponent(settingsStore);
                    ha_2 sgtmConfig = settingsStore.getRemoteConfig(appRecord.getAppId());
                    UploadTarget target = null;
                    // Logging here leaves target null, so the default URL is returned with
                    // uploadInfo and no headers.
                    if (sgtmConfig == null || !sgtmConfig.L()) {
                        MeasurementApp.checkLogger(app.logger);
                        app.logger.verbose.log(recordAppId, "[sgtm] Missing sgtm_setting in remote config. appId");
                        uploadInfo.b();
                        uploadInfo.b.C(4);
                    } else {
                        HashMap map = new HashMap();
                        if (!TextUtils.isEmpty(appRecord.getServerPreviewHeader())) {
                            map.put("x-gtm-server-preview", appRecord.getServerPreviewHeader());
                        }
                        String serverUrl = sgtmConfig.M().w();
                        pb_2 status = pb_2.b(appRecord.getClientUploadEligibility());
                        pb_2 clientEligible = pb_2.CLIENT_UPLOAD_ELIGIBLE;
                        // A recorded status other than CLIENT_UPLOAD_ELIGIBLE, or a pinned app,
                        // skips the client upload and falls through to the local service branch.
                        // Only an eligible, unpinned app with a server URL returns SGTM_CLIENT.
                        if (status != null && status != clientEligible) {
                            uploadInfo.i(status);
                        } else if (isPinnedToService(appRecord.getAppId())) {
                            uploadInfo.i(pb_2.PINNED_TO_SERVICE_UPLOAD);
                        } else {
                            if (!TextUtils.isEmpty(serverUrl)) {
                                MeasurementApp.checkLogger(app.logger);
                                app.logger.verbose.log(recordAppId, "[sgtm] Eligible for client side upload. appId");
                                uploadInfo.b();
                                uploadInfo.b.B(3);
                                uploadInfo.i(clientEligible);
                                return new UploadTarget(serverUrl, map, k9_2.SGTM_CLIENT, uploadInfo.f());
                            }
                            uploadInfo.i(pb_2.MISSING_SGTM_SERVER_URL);
                        }
                        AppLogger appLogger = app.logger;
                        // An empty server URL ends in the default target, and a non-empty one
                        // yields an SGTM target that carries the preview header.
                        if (TextUtils.isEmpty(serverUrl)) {
                            uploadInfo.b();
                            uploadInfo.b.C(6);
                            MeasurementApp.checkLogger(appLogger);
                            appLogger.verbose.log(appRecord.getAppId(), "[sgtm] Local service, missing sgtm_server_url");
                        } else {
                            MeasurementApp.checkLogger(appLogger);
                            appLogger.verbose.log(recordAppId, "[sgtm] Eligible for local service direct upload. appId");
                            uploadInfo.b();
                            uploadInfo.b.B(5);
                            uploadInfo.b();
                            uploadInfo.b.C(2);
                            target = new UploadTarget(serverUrl, map, k9_2.SGTM, uploadInfo.f());
                        }
                    }
                    if (target != null) {
                        return target;
                    }
                    return new UploadTarget(getUploadUrl(appId), Collections.EMPTY_MAP, uploadType, uploadInfo.f());
                }
            }
        }
        // Shared fallback when there is no remote config, no stored record, or the app is not
        // sampled in.
        uploadInfo.b();
        uploadInfo.b.C(3);
        return new UploadTarget(getUploadUrl(appId), Collections.EMPTY_MAP, uploadType, uploadInfo.f());
    }

    /**
     * Checks getUploadTarget before parsing, so an app that is not SGTM_CLIENT returns false
     * without touching the cache.
     */
    public final boolean shouldUseRealtimeUpload(String appId) {
        MeasurementApp app = (MeasurementApp) this.appContext;
        ensureReady();
        String appsList = (String) Flags.sgtmRealtimeApps.get(null);
        if (TextUtils.isEmpty(appsList)) {
            this.realtimePercentages = null;
            this.realtimeAppsConfig = null;
            return false;
        }
        if (getUploadTarget(appId).uploadType != k9_2.SGTM_CLIENT) {
            return false;
        }
        // The list holds "appId:percentage" entries and is parsed again only when it changes.
        if (!appsList.equals(this.realtimeAppsConfig)) {
            ensureReady();
            HashMap map = new HashMap();
            // For "appA:25,*:10", appA maps to 25 and every other app to 10. "appA" and "appA:"
            // are logged as bad format, because split drops the trailing empty part. An empty
            // appId is skipped, and a non-number or a value outside 0 to 100 is logged and
            // dropped. A duplicate keeps the last value.
            String[] entries = appsList.split(",");
            int length = entries.length;
            for (int i = 0; i < length; i++) {
                String[] parts = entries[i].split(":");
                if (parts.length != 2) {
                    MeasurementApp.checkLogger(app.logger);
                    app.logger.warning.log(entries[i], "[sgtm] Invalid format in sgtmRealtimeAppsList");
                } else {
                    String entryAppId = parts[0].trim();
                    if (!entryAppId.isEmpty()) {
                        try {
                            int percentage = Integer.parseInt(parts[1].trim());
                            if (percentage < 0 || percentage > 100) {
                                MeasurementApp.checkLogger(app.logger);
                                app.logger.warning.log(entries[i], "[sgtm] Percentage out of range in sgtmRealtimeAppsList");
                            } else {
                                map.put(entryAppId, Integer.valueOf(percentage));
                            }
                        } catch (NumberFormatException unused) {
                            AppLogger appLogger = app.logger;
                            MeasurementApp.checkLogger(appLogger);
                            appLogger.warning.log(entryAppId, "[sgtm] Failed to parse realtime percentage for app");
                        }
                    }
                }
            }
            // Both fields are replaced together, so the cache matches realtimeAppsConfig even when
            // every entry was rejected.
            this.realtimePercentages = map;
            this.realtimeAppsConfig = appsList;
        }
        boolean useRealtime = false;
        HashMap percentages = this.realtimePercentages;
        if (percentages != null) {
            Integer percent = (Integer) percentages.get(appId);
            if (percent == null) {
                percent = (Integer) this.realtimePercentages.get("*");
            }
            // nextInt(100) yields 0 to 99, so a percentage of 25 is true for draws 0 to 24. A
            // percentage of 0 never selects realtime and 100 always does, and an app with no entry
            // and no "*" entry gets false.
            useRealtime = percent != null && this.random.nextInt(100) < percent.intValue();
        }
        return useRealtime;
    }

    /**
     * When the app has a host prefix, this prepends it and a dot to the flag URL's authority, so
     * prefix "eu" with authority "upload.test" gives "eu.upload.test", keeping the scheme, path
     * and query.
     */
    public final String getUploadUrl(String appId) {
        SettingsStore settingsStore = this.host.settingsStore;
        ComponentHost.checkComponent(settingsStore);
        settingsStore.ensureReady();
        settingsStore.ensureConfigLoaded(appId);
        String hostPrefix = settingsStore.uploadHostPrefixes.get(appId);
        if (TextUtils.isEmpty(hostPrefix)) {
            return (String) Flags.uploadUrl.get(null);
        }
        Uri uri = Uri.parse((String) Flags.uploadUrl.get(null));
        Uri.Builder builder = uri.buildUpon();
        String authority = uri.getAuthority();
        StringBuilder sb = new StringBuilder(String.valueOf(hostPrefix).length() + 1 + String.valueOf(authority).length());
        sb.append(hostPrefix);
        sb.append('.');
        sb.append(authority);
        builder.authority(sb.toString());
        return builder.build().toString();
    }
}
