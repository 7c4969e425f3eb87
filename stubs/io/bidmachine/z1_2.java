// Stand-in for BidMachine's utilities.
package io.bidmachine;

public final class z1_2 {
    public static void E(android.content.Context context, model.StateValue value) {
    }
}
