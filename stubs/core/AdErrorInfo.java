// Stand-in for the BidMachine SDK's ad error (code, description, whether it is tracked).
package core;

public class AdErrorInfo {

    public static final int INTERNAL = 1;
    public static final int MISSING_PARAM = 2;
    public final int code;
    public final String description;
    public final boolean trackable;

    public AdErrorInfo(int code, String description, boolean trackable) {
        this.code = code;
        this.description = description;
        this.trackable = trackable;
    }

    public static AdErrorInfo internal(String description) {
        return new AdErrorInfo(INTERNAL, description, true);
    }

    public static AdErrorInfo missingParam(String name) {
        return new AdErrorInfo(MISSING_PARAM, "Missing parameter: " + name, true);
    }
}
