// Stand-in for the ad SDK's forwarding ad event callback.
package callbacks;

public class ForwardingAdEventCallback implements adevents.AdEventCallback {
    public final adevents.AdEventCallback delegate;

    public ForwardingAdEventCallback(adevents.AdEventCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdEvent(admodel.AdEvent event) {
        delegate.onAdEvent(event);
    }
}
