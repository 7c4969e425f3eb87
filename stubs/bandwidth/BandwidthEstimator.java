// Stand-in for the media player's DefaultBandwidthMeter state (renamed media3 copy): estimate, samples and network.
package bandwidth;

import android.content.Context;

public class BandwidthEstimator {
    public final Context context;
    public final Object clock = new Object();
    public final PercentileWindow percentileWindow = new PercentileWindow();
    public boolean resetOnNetworkTypeChange;
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalBytesTransferred;
    public long totalElapsedTimeMs;
    /** The last sample reported: elapsed ms, bytes, bitrate. */
    public long[] lastSample;

    public BandwidthEstimator(Context context, boolean resetOnNetworkTypeChange) {
        this.context = context;
        this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
    }

    /** Starting estimates in bits per second: 2G, 3G, 4G and 5G types, else Wi-Fi-like. */
    public long getInitialBitrateEstimate(int networkType) {
        switch (networkType) {
            case 3: return 200_000L;
            case 4: return 1_000_000L;
            case 5: return 4_000_000L;
            case 9: case 10: return 10_000_000L;
            default: return 5_000_000L;
        }
    }

    public void notifyBandwidthSample(int elapsedMs, long bytes, long bitrate) {
        lastSample = new long[]{elapsedMs, bytes, bitrate};
    }
}
