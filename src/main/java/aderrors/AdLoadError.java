package aderrors;

import core.AdErrorInfo;
import errors.AdError;

/** A load error of the waterfall: its kind with the network's code and message. */
public class AdLoadError extends AdErrorInfo {
    public static final AdLoadError FAILED_TO_LOAD = new AdLoadError(LOAD_FAILED, 0, LOAD_FAILED.message);

    public AdLoadError(AdError kind, int code, String message) {
        super(kind, code, message);
    }
}
