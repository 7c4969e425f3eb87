// Stand-in for the ad SDK's PriceFloorParams (io.bidmachine): floors are taken; nothing here reads them.
package io.bidmachine;

public class PriceFloorParams {
    public PriceFloorParams addPriceFloor_3(String id, double price) {
        return this;
    }
}
