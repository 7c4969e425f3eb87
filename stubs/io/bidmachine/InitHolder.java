// Stand-in for the ad SDK's init holder (io.bidmachine.InitHolder).
package io.bidmachine;

public class InitHolder {
    public final InitState initState;

    public InitHolder(InitState initState) {
        this.initState = initState;
    }
}
