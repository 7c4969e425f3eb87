// Stand-in for the ad SDK's advertising id holder (io.bidmachine.y_2): the last fetched id info.
package io.bidmachine;

public final class y_2 {
    public static Info d;

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public boolean isLimitAdTrackingEnabled() { return limitAdTracking; }
    }

    /** The advertising id, zeros while none was fetched. */
    public static String a(android.content.Context context) {
        return d == null ? "00000000-0000-0000-0000-000000000000" : d.id;
    }
}
