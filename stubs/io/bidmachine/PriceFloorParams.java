// Stand-in for the ad SDK's PriceFloorParams (io.bidmachine): keeps the floors set.
package io.bidmachine;

import java.util.LinkedHashMap;
import java.util.Map;

public class PriceFloorParams {
    public final Map<String, Double> priceFloors = new LinkedHashMap<>();

    public PriceFloorParams addPriceFloor_3(String id, double price) {
        priceFloors.put(id, price);
        return this;
    }
}
