/*
 * Carries an integer code and a message. fromThrowable wraps any throwable under code INTERNAL
 * with a "message: throwable" text, and toString prints both fields.
 */
package events;

/** An ad error or event with its code. */
public class AdEvent {
    public static final int INTERNAL = 0;
    public final int code;
    public final String message;

    public AdEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdEvent fromThrowable(String message, Throwable throwable) {
        return new AdEvent(INTERNAL, message + ": " + throwable);
    }

    @Override
    public String toString() {
        return "AdEvent(" + code + ", " + message + ")";
    }
}
