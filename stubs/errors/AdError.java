// Stand-in for the ad SDK's error.
package errors;

public class AdError {
    public static final AdError LOAD_FAILED = new AdError(102, "load failed");
    public static final AdError SHOW_FAILED = new AdError(103, "show failed");
    public final int code;
    public final String message;
    /** Whether tracking may report this error. */
    public boolean reportable = true;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdError create(String message) {
        return new AdError(0, message);
    }
}
