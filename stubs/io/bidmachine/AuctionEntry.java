// Stand-in for the ad SDK's auction entry (io.bidmachine.AuctionEntry).
package io.bidmachine;

public class AuctionEntry implements AuctionHolder {
    public final AdRequest adRequest;
    public final Object requestData;
    public final String auctionUrl;

    public AuctionEntry(AdRequest adRequest, Object requestData, String auctionUrl) {
        this.adRequest = adRequest;
        this.requestData = requestData;
        this.auctionUrl = auctionUrl;
    }
}
