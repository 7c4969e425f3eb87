// Stand-in for io.bidmachine.z1_2 (BidMachine SDK helpers): copies protobuf task buckets into a list; passes state values on.
package io.bidmachine;

import java.util.ArrayList;
import java.util.List;

public final class z1_2 {
    public static ArrayList e(List buckets) {
        return new ArrayList<>(buckets);
    }

    public static void E(android.content.Context context, model.StateValue value) {
    }
}
