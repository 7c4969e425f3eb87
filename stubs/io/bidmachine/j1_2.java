// Stand-in for the ad SDK's banner adapter callback (io.bidmachine.j1_2): a loaded view is kept and reported.
package io.bidmachine;

import android.view.View;

import adapter.BannerAdCallback;

public class j1_2 extends adapter.MeasurementServiceLocator implements BannerAdCallback, network.BannerCallback {

    public View view;

    public j1_2(AdProcessCallback processCallback) {
        super(processCallback);
    }

    public void o(View view) {
        this.view = view;
        ((AdProcessCallback) processCallback).processLoadSuccess();
    }

    @Override
    public void onAdClicked() {
        ((AdProcessCallback) processCallback).processClicked(null, null);
    }
}
