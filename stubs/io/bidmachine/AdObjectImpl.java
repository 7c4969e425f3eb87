// Stand-in for the ad SDK's AdObjectImpl (io.bidmachine): its process callback and unified ad.
package io.bidmachine;

import errors.AdError;
import tracking.VisibilityTracker;

public class AdObjectImpl {
    public interface ProcessCallback {
        void onVisibilityTrackerViewabilityEvent(VisibilityTracker tracker, AdError error);
    }

    public interface UnifiedAd {
        void handleVisibilityChanged(boolean visible);
    }

    private final ProcessCallback callback;
    private final UnifiedAd unifiedAd;

    public AdObjectImpl(ProcessCallback callback, UnifiedAd unifiedAd) {
        this.callback = callback;
        this.unifiedAd = unifiedAd;
    }

    public ProcessCallback getAdProcessCallback() {
        return callback;
    }

    public UnifiedAd getUnifiedAd() {
        return unifiedAd;
    }
}
