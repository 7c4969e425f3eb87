// Stand-in for the ad SDK's error value (errors.AdErrorInfo).
package errors;

public class AdErrorInfo {
    public static final int DEFAULT_TYPE = 0;
    public static final int LOAD_FAILED = 1;

    public final int type;
    public final int code;
    public final String message;

    public AdErrorInfo(int type, int code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }
}
