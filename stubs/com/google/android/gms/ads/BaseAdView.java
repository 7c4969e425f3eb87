// Stand-in for Google Mobile Ads' BaseAdView: a load answers on the main thread with a loaded ad
// and its impression; the listeners and size are kept.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class BaseAdView extends FrameLayout {
    public String adUnitId;
    public AdListener adListener;
    public AdSize adSize;
    public OnPaidEventListener onPaidEventListener;
    public ResponseInfo responseInfo;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdManagerAdRequest request) {
        core.MainThread.post(() -> {
            if (adListener == null) return;
            responseInfo = new ResponseInfo(adUnitId);
            adListener.onAdLoaded();
            adListener.onAdImpression();
        });
    }

    public void destroy() {
        adListener = null;
    }
}
