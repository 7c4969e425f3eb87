// Stand-in for Google Mobile Ads' AdManagerAdView.
package com.google.android.gms.ads.admanager;

import android.content.Context;

public class AdManagerAdView extends com.google.android.gms.ads.BaseAdView {

    public AdManagerAdView(Context context) {
        super(context);
    }
}
