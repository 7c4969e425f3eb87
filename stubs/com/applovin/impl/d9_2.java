// Stand-in for the ad SDK's markup-ad build task (renamed copy): kind 9 builds the banner view on the
// main thread, kind 10 the full-screen ad, heard by the own MRAID interstitial bridge; each is kept
// in its adapter and its load reported.
package com.applovin.impl;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import ad.mediation.AdEventForwarder;
import ad.render.AdContainer;
import adapter.MeasurementServiceLocator;
import core.MainThread;
import holders.AdContainerHolder;
import holders.RendererHolder;
import io.bidmachine.AdProcessCallback;
import mraid.MraidInterstitial;
import network.BannerCallback;

public final class d9_2 implements Runnable {
    private final Object a, b, c, d;
    private final String markup;
    private final int kind;

    public d9_2(Object a, Object b, Object c, Object d, String markup, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.markup = markup;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            MainThread.post(() -> {
                AdContainer view = new AdContainer((Context) d);
                WebView webView = new WebView((Context) d);
                webView.loadDataWithBaseURL(null, markup, "text/html", "UTF-8", null);
                view.addView(webView);
                view.setVisibility(View.INVISIBLE);
                view.listener = new AdEventForwarder((BannerCallback) b, 0);
                ((AdContainerHolder) c).adView = view;
                view.listener.onLoaded(view);
            });
            return;
        }
        MraidInterstitial ad = new MraidInterstitial();
        ad.content = markup;
        ad.loaded = true;
        ad.listener = new ads.dispatch.MultiRoleHolder((Context) c,
                new adhosting.MeasurementServiceLocator((AdProcessCallback) ((MeasurementServiceLocator) d).processCallback), null);
        ((RendererHolder) a).listener = ad;
        ((AdProcessCallback) ((MeasurementServiceLocator) d).processCallback).processLoadSuccess();
    }
}
