// Stand-in for the ad SDK's network error: its message.
package core;

public class NetworkError {
    public final String message;

    public NetworkError(String message) {
        this.message = message;
    }
}
