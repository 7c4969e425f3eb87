// Stand-in for Play Games' authentication result: status and run token.
package gamesauth;

public class AuthResult {
    /** The call status and its resolution. */
    public static class Status {
        public final boolean success;

        public Status(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }

        public Object getResolution() {
            return null;
        }
    }

    public final Status status;
    public final String runToken;

    public AuthResult(Status status, String runToken) {
        this.status = status;
        this.runToken = runToken;
    }
}
