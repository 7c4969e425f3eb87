// Stand-in for the ad SDK's ad event: a code and a message.
package adevents;

public class AdEvent {
    public final int code;
    public final String message;

    public AdEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
