// Stand-in for com.iab.omid.library.appodeal.adsession.AdSession (OM SDK): the view it measures.
package com.iab.omid.library.appodeal.adsession;

public class AdSession {
    public android.view.ViewGroup adView;

    public void registerAdView(android.view.ViewGroup view) {
        this.adView = view;
    }
}
