// Stand-in for the ad SDK's token store (io.bidmachine.y1_2).
package io.bidmachine;

import java.util.EnumMap;
import java.util.Map;

public final class y1_2 {
    public static final Map<AdsFormat, Object> b = new EnumMap<>(AdsFormat.class);
}
