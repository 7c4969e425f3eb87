// Stand-in for the ad SDK's protobuf message AdCachePlacementControl (io.bidmachine.protobuf).
package io.bidmachine.protobuf;

public final class AdCachePlacementControl {
    private final int maxCacheSize;
    private final int maxRetainCount;

    /**
     * Protobuf messages use builders, not a public constructor.
     */
    public AdCachePlacementControl(int maxCacheSize, int maxRetainCount) {
        this.maxCacheSize = maxCacheSize;
        this.maxRetainCount = maxRetainCount;
    }

    public int getMaxCacheSize() {
        return maxCacheSize;
    }

    public int getMaxRetainCount() {
        return maxRetainCount;
    }
}
