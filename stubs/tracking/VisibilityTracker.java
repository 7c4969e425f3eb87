// Stand-in for the ad SDK's visibility tracker (tracking.VisibilityTracker).
package tracking;

public class VisibilityTracker {
}
