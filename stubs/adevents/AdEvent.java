// Stand-in for the ad SDK's ad event under its MRAID name: the tree's events.AdEvent.
package adevents;

public class AdEvent extends events.AdEvent {
    public AdEvent(int code, String message) {
        super(code, message);
    }
}
