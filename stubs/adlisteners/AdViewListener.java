// Stand-in for the ad SDK's ad view listener.
package adlisteners;

public interface AdViewListener {
    void onAdEvent(adview.AdViewController controller, admodel.AdEvent event);

    void onResize(adview.AdViewController controller, admodel.ResizeProperties properties);
}
