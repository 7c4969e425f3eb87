// Stand-in for the ad SDK's NetworkAdUnitManager (io.bidmachine): the network auction result.
package io.bidmachine;

public class NetworkAdUnitManager {
    public Object auctionResult;
    public boolean cleared;

    public void notifyNetworkAuctionResult(Object adUnit) { auctionResult = adUnit; }
    public void notifyNetworkClearAuction() { cleared = true; }
}
