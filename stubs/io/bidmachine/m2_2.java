// Stand-in for the ad SDK's network store (io.bidmachine.m2_2), also its tracking-error reporter.
package io.bidmachine;

public class m2_2 implements eventtracking.TrackingListener {
    public java.util.List errorUrls;
    public eventtracking.EventTimestamps timestamps;

    public final int kind;
    /** The consent keys read from the default preferences. */
    public static final String[] e = {"IABTCF_TCString", "IABTCF_gdprApplies", "IABUSPrivacy_String", "IABGPP_HDR_GppString",
            "IABGPP_GppSID", "IABTCF_PurposeConsents", "IABTCF_VendorConsents"};
    public final Object b = new b2_2(this);
    public final java.util.Map<String, Object> values = new java.util.concurrent.ConcurrentHashMap<>();

    public void b(android.content.SharedPreferences preferences, String key) {
        Object value = preferences.getAll().get(key);
        if (value != null) values.put(key, value); else values.remove(key);
    }

    public m2_2(int kind) {
        this.kind = kind;
    }

    /** As a ping listener: a failed ping is reported to the tracking-error URLs. */
    public m2_2(java.util.List errorUrls, eventtracking.EventTimestamps timestamps) {
        this.kind = -1;
        this.errorUrls = errorUrls;
        this.timestamps = timestamps;
    }

    @Override
    public void onResult(Object error) {
        if (error != null) {
            t1_2.e(errorUrls, timestamps, TrackEventType.TrackingError.getActionValue(), (errors.AdError) error);
        }
    }
}
