// Stand-in for the VAST activity's listener: receives the loaded ad or the load error; also the VAST view, which t() releases.
package io.bidmachine.iab.vast.activity;

import io.bidmachine.iab.vast.processor.VastAd;
import vast.VastController;
import vast.VastDisplay;

public class f_2 {
    public VastDisplay v;
    public VastAd loaded;
    public ad.AdError error;
    public boolean released;

    public void h(VastController controller, VastAd ad, Object callback) {
        loaded = ad;
    }

    public void m(VastDisplay display, VastController controller, ad.AdError error) {
        this.error = error;
    }

    public void t() {
        released = true;
    }
}
