// Stand-in for the ad SDK's error conversions.
package conversions;

public final class AdErrors {
    public static errors.AdError toAdError(util.ErrorInfo error, errors.AdError reason) {
        return new errors.AdError(reason.code, error.getMessage());
    }

    public static java.util.Map<String, Object> toEventMap(model.CreativeError error) {
        return java.util.Collections.singletonMap("message", error.getMessage());
    }
}
