// Stand-in for the media session's wrapped playback error.
package common;

public class WrappedError extends Exception {
    public WrappedError(Throwable cause) {
        super(cause);
    }
}
