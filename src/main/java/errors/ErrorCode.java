package errors;

/** A log message of the rendering config: a part that failed to parse, by code. */
public final class ErrorCode {
    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "Rendering config error " + code;
    }
}
