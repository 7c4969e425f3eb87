// Stand-in for the BidMachine SDK's io.bidmachine.AdProcessCallback (an ad's lifecycle sink).
package io.bidmachine;

import util.VisibilitySource;

public interface AdProcessCallback {

    default void processShown() {
    }

    default void processClicked(Object clickData, Object clickTarget) {
    }

    default void processLoadSuccess() {
    }

    default void processLoadFail(Object error) {
    }

    default void setVisibilitySource(VisibilitySource visibilitySource) {
    }
}
