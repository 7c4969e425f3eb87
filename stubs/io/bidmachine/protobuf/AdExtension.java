// Stand-in for the ad SDK's protobuf message AdExtension (io.bidmachine.protobuf).
package io.bidmachine.protobuf;

public final class AdExtension {
    public static final class EventConfiguration {
        private static final EventConfiguration DEFAULT = new EventConfiguration();

        public static EventConfiguration getDefaultInstance() {
            return DEFAULT;
        }
    }
}
