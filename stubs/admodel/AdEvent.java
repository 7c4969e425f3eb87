// Stand-in for the ad SDK's ad event under its model name.
package admodel;

public class AdEvent extends adevents.AdEvent {
    public AdEvent(int code, String message) {
        super(code, message);
    }
}
