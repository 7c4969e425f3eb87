package clicks;

/** Visual check of an engaged click: how much of the downscaled page must change. */
public class ClickInfo {
    public final double diffThreshold;
    public final double baselineMultiplier;
    public final int downscaleMaxSidePx;

    public ClickInfo(double diffThreshold, double baselineMultiplier, int downscaleMaxSidePx) {
        this.diffThreshold = diffThreshold;
        this.baselineMultiplier = baselineMultiplier;
        this.downscaleMaxSidePx = downscaleMaxSidePx;
    }
}
