/*
 * Formats a waterfall ad unit as its id and price, comma-separated.
 */
package ad.waterfall;

import io.bidmachine.protobuf.Waterfall;

public final class AdDescriber {

    public static String describe(Waterfall.Configuration.AdUnit adUnit) {
        return adUnit.getAdUnitId() + ", " + adUnit.getPrice();
    }
}
