// Stand-in for the ad SDK's AppParams (io.bidmachine).
package io.bidmachine;

public class AppParams {
    public final p1_2 store;

    public AppParams(p1_2 store) {
        this.store = store;
    }
}
