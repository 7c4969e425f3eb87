package common;

/** An ad load that ran out of time. */
public class AdTimeoutException extends AdError {
    public AdTimeoutException(String message) {
        super(message);
    }
}
