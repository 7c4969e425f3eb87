// Stand-in for Play Games' call waiting for sign-in: its request.
package gamesauth;

public class PendingCall {
    /** The call to run. */
    public static class Request {
        public ApiCall call;
    }

    public final Request request = new Request();
}
