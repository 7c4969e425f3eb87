package common;

/** Why a load failed: a message, or the error behind it. */
public class LoadError extends Exception {
    public LoadError(String message) {
        super(message);
    }

    public LoadError(Throwable cause) {
        super(cause);
    }
}
