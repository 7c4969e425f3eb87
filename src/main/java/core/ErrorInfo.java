package core;

/** Why a load failed. */
public class ErrorInfo {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
