// Stand-in for BidMachine's RequestExtension protobuf message: its builder keeps what is set.
package io.bidmachine.protobuf;

public final class RequestExtension {
    public static final class Builder {
        public long firstLaunchMs;
        public String sessionId;

        public Builder setFirstLaunchMs(long value) { firstLaunchMs = value; return this; }
        public Builder setSessionId(String value) { sessionId = value; return this; }
    }
}
