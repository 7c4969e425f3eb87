// Stand-in for the ad SDK's event relay (io.bidmachine.d_2).
package io.bidmachine;

public class d_2 {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
