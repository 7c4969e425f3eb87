// Stand-in for the media player's bandwidth meter as a network-type listener (renamed media3 copy).
package bandwidth;

public class BandwidthListener {
    public final BandwidthEstimator estimator;

    public BandwidthListener(BandwidthEstimator estimator) {
        this.estimator = estimator;
    }
}
