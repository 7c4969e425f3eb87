// Stand-in for io.bidmachine.z1_2 (BidMachine SDK helpers): copies protobuf task buckets into a list.
package io.bidmachine;

import java.util.ArrayList;
import java.util.List;

public final class z1_2 {
    public static ArrayList e(List buckets) {
        return new ArrayList<>(buckets);
    }
}
