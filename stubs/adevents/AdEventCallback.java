// Stand-in for the ad SDK's ad event callback.
package adevents;

public interface AdEventCallback {
    void onAdEvent(admodel.AdEvent event);
}
