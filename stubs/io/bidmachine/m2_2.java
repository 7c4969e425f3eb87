// Stand-in for the ad SDK's network store (io.bidmachine.m2_2), also its tracking-error reporter.
package io.bidmachine;

public class m2_2 implements eventtracking.TrackingListener {
    public java.util.List errorUrls;
    public eventtracking.EventTimestamps timestamps;

    public final int kind;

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
