// Stand-in for the ad SDK's viewability listener (visibility.ViewabilityListener).
package visibility;

import tracking.VisibilityTracker;
import viewability.ViewabilityError;

public interface ViewabilityListener {
    void onViewabilityEvent(VisibilityTracker tracker, ViewabilityError error);
    void onVisibilityChanged(boolean visible);
    void onViewabilityLost(VisibilityTracker tracker);
    void onHidden();
}
