// Stand-in for the Ignite SDK's error report body: the error and its reason.
package diagnostics;

import reporting.ErrorReason;

public final class ErrorDetails {
    public final Throwable error;
    public final ErrorReason reason;

    private ErrorDetails(Throwable error, ErrorReason reason) {
        this.error = error;
        this.reason = reason;
    }

    public static ErrorDetails of(Throwable error, ErrorReason reason) {
        return new ErrorDetails(error, reason);
    }
}
