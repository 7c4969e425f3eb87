// Stand-in for the HTTP client's status line (protocol, code, message).
package ak;

public final class z_2 {
    public final ck.d0_2 protocol;
    public final int code;
    public final String message;

    public z_2(ck.d0_2 protocol, int code, String message, int flags) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }
}
