// Stand-in for the BidMachine SDK's ad error as the waterfall reads it: its description and whether it is tracked.
package core;

import errors.AdError;

public class AdErrorInfo extends AdError {

    public static final int INTERNAL = 1;
    public static final int MISSING_PARAM = 2;
    public static final AdErrorInfo LOAD_ERROR = new AdErrorInfo(LOAD_FAILED.code, LOAD_FAILED.message);
    public static final AdErrorInfo SHOW_ERROR = new AdErrorInfo(SHOW_FAILED.code, SHOW_FAILED.message);
    public final String description;
    public final boolean trackable;

    public AdErrorInfo(int code, String description, boolean trackable) {
        super(code, description);
        this.description = description;
        this.trackable = trackable;
    }

    public AdErrorInfo(int code, String description) {
        this(code, description, true);
    }

    /** An error of the given kind (LOAD_FAILED, SHOW_FAILED) with the network's code and message. */
    public AdErrorInfo(AdError kind, int code, String message) {
        this(kind.code, message + " (" + code + ")", true);
    }

    public static AdErrorInfo internal(String description) {
        return new AdErrorInfo(INTERNAL, description, true);
    }

    public static AdErrorInfo missingParam(String name) {
        return new AdErrorInfo(MISSING_PARAM, "Missing parameter: " + name, true);
    }
}
