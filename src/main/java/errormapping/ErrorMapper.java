/*
 * Turns an AdEvent's code and message into an AdError, and gives an explicit null check that
 * throws NullPointerException.
 */
package errormapping;

import errors.AdError;
import events.AdEvent;

public final class ErrorMapper {
    public static AdError toAdError(AdEvent event) {
        return new AdError(event.code, event.message);
    }

    public static void ensureNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
