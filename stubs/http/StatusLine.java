// Stand-in for the HTTP client's status line (protocol, code, message).
package http;

public final class StatusLine {
    public final Protocol protocol;
    public final int code;
    public final String message;

    public StatusLine(Protocol protocol, int code, String message, int flags) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }
}
