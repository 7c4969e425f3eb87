// Stand-in for the ad SDK's network store (io.bidmachine.m2_2).
package io.bidmachine;

public class m2_2 {
    public final int kind;

    public m2_2(int kind) {
        this.kind = kind;
    }
}
