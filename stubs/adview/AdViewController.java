// Stand-in for the ad SDK's ad view controller: its listener.
package adview;

public class AdViewController {
    public adlisteners.AdViewListener listener;
}
