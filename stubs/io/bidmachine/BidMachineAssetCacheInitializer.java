// Stand-in for the ad SDK's BidMachineAssetCacheInitializer (io.bidmachine).
package io.bidmachine;

public class BidMachineAssetCacheInitializer {
}
