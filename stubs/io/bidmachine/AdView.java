// Stand-in for the ad SDK's banner AdView (io.bidmachine): its external listener and show.
package io.bidmachine;

public class AdView implements IAd {
    public AdListener externalListener;
    public boolean shown;

    public void performShow() {
        shown = true;
    }
}
