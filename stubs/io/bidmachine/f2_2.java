// Stand-in for the ad SDK's session listener (f2_2) around an event relay.
package io.bidmachine;

public final class f2_2 {
    public final d_2 relay;
    public final int kind;

    public f2_2(d_2 relay, int kind) {
        this.relay = relay;
        this.kind = kind;
    }
}
