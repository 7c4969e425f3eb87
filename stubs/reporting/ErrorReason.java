// Stand-in for the Ignite SDK's error reasons.
package reporting;

public enum ErrorReason {
    IGNITE_SERVICE_UNAVAILABLE
}
