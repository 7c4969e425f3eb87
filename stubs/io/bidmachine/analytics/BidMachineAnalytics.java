// Stand-in for the ad SDK's analytics (io.bidmachine.analytics.BidMachineAnalytics).
package io.bidmachine.analytics;

import android.content.Context;

public final class BidMachineAnalytics {
    public static volatile Context context;

    public static void initialize(Context context) {
        BidMachineAnalytics.context = context.getApplicationContext();
    }
}
