// Stand-in for the BidMachine SDK's io.bidmachine.AdProcessCallback (an ad's lifecycle sink).
package io.bidmachine;

public interface AdProcessCallback {

    default void processShown() {
    }

    default void processClicked(Object clickData, Object clickTarget) {
    }
}
