// Stand-in for the measurement engine's flags: each flag holds its value.
package analytics;

public final class Flags {
    public static final Flag logLegacyInitialize = new Flag(true);
    public static final Flag recordSdkInit = new Flag(true);
    public static final Flag recordServiceSdkInit = new Flag(true);
    public static final Flag sgtmServicePinnedApps = new Flag("");
    public static final Flag sgtmRealtimeApps = new Flag("");
    public static final Flag uploadUrl = new Flag("http://127.0.0.1/a");
    public static final Flag MONITOR_INTERVAL = new Flag(3600000L);
    public static final Flag SERVICE_RECONNECT_DELAY = new Flag(5000L);
    public static final Flag COUNTER_COMPONENT_ENABLED = new Flag(false);
    public static final Flag RESET_SESSION_ON_START = new Flag(true);
    public static final Flag SGTM_UPLOAD_SETTING = new Flag(0L);
    public static final Flag SGTM_UPLOAD_APP_IDS = new Flag("");
    public static final Flag SGTM_UPLOAD_INTERVAL = new Flag(3600000L);
    public static final Flag BATCH_BACKOFF_TASK = new Flag(true);
    public static final Flag UPLOAD_BATCH_LIMIT = new Flag(10);
    public static final Flag MAX_RETRY_COUNT = new Flag(5);
    public static final Flag INITIAL_RETRY_DELAY = new Flag(1000L);
    public static final Flag MAX_RETRY_DELAY = new Flag(60000L);
    public static final Flag USE_CONSENT_STATE = new Flag(true);
    public static final Flag settingsCacheSize = new Flag(20);
    public static final Flag triggerUriMaxAge = new Flag(1209600000L);

    public static final class Flag {
        public Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object get(Object unused) {
            return value;
        }
    }
}
