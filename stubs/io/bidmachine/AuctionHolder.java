// Stand-in for the ad SDK's active-auction type (io.bidmachine.AuctionHolder).
package io.bidmachine;

public interface AuctionHolder {
}
