// Stand-in for BidMachine's InitRequest protobuf message: its builder keeps what is set.
package io.bidmachine.protobuf;

public final class InitRequest {
    public static final class Builder {
        public String model, hwv;

        public Builder setModel(String model) { this.model = model; return this; }
        public Builder setHwv(String hwv) { this.hwv = hwv; return this; }
    }
}
