// Stand-in for the ad SDK's viewability error (viewability.ViewabilityError).
package viewability;

public class ViewabilityError {
    public final String message;

    public ViewabilityError(String message) {
        this.message = message;
    }
}
