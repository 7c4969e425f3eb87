// Stand-in for the ad SDK's viewability event.
package viewability;

public class ViewabilityEvent {
}
