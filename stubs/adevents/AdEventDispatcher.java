// Stand-in for the ad SDK's ad event dispatcher: the callback it dispatches to.
package adevents;

public class AdEventDispatcher {
    public AdEventCallback callback;
}
