/*
 * Turns render and video ad callbacks into calls on one BannerCallback listener. Reporting methods
 * cast it to MeasurementServiceLocator, or to j1_2, to reach its AdProcessCallback. Click-style
 * events report onAdClicked and then pass the payload to one of ClickRouter's openers, together
 * with a DelegatingCallback that completes the caller's ActionCallback. Load, show and video
 * failures become AdErrorInfo values sent to processLoadFail or processShowFail. Several lifecycle
 * callbacks have empty bodies.
 */
package ad.mediation;

import actions.ActionCallback;

import adapter.MeasurementServiceLocator;

import android.content.Context;
import android.view.View;

import browser.ClickRouter;

import core.Base64Codec;
import util.ClickData;
import core.NetworkError;

import adevents.AdEvent;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.j1_2;
import io.bidmachine.z1_2;

import java.util.HashMap;

import mapping.AdEventMapper;

import core.AdErrorInfo;
import model.OpenResultCallback;

import ad.render.AdContainer;
import ad.render.AdEventListener;

import network.BannerCallback;

import openers.PrimaryOpener;
import openers.SecondaryOpener;

import app.support.SupportHelpers;

import core.MainThread;

import video.VideoAdListener;
import video.VideoAdView;

import model.ClickInfo;
import videomodel.CreativeError;
import layout.ResizeProperties;

import viewability.ViewabilityEvent;


public final class AdEventForwarder implements AdEventListener, VideoAdListener {
    /**
     * Set once in the constructor. The reporting methods cast it to MeasurementServiceLocator or
     * j1_2, so for those callbacks the object must also be of that type, or a ClassCastException
     * is thrown.
     */
    public final BannerCallback listener;

    /**
     * type does not change the result, since both branches store callback. A null callback fails
     * at getClass with a NullPointerException before anything is stored.
     */
    public AdEventForwarder(BannerCallback callback, int type) {
        callback.getClass();
        switch (type) {
            case 1:
                this.listener = callback;
                return;
            default:
                this.listener = callback;
                return;
        }
    }

    @Override
    public void onOpenBrowser(AdContainer adContainer, String url, ActionCallback actionCallback) {
        url.getClass();
        // The click is reported before the url is decoded and opened, so it is counted even if
        // decoding or opening throws.
        this.listener.onAdClicked();
        Context context = adContainer.getContext();
        context.getClass();
        // Type 0 links the opener's result back to actionCallback, which DelegatingCallback
        // completes whatever the result is.
        DelegatingCallback delegatingCallback = new DelegatingCallback(actionCallback, 0);
        PrimaryOpener primaryOpener = ClickRouter.primaryOpener;
        primaryOpener.getClass();
        // The primary opener receives the output of Base64Codec.decode, not the raw url string.
        primaryOpener.open(context, Base64Codec.decode(url), delegatingCallback);
    }

    @Override
    public void onShown(AdContainer adContainer) {
        ((AdProcessCallback) ((MeasurementServiceLocator) this.listener).processCallback).processShown();
    }

    @Override
    public void onViewUpdate(AdContainer adContainer) {
    }

    @Override
    public void onCalendarEvent(AdContainer adContainer, String data, ActionCallback actionCallback) {
        data.getClass();
        this.listener.onAdClicked();
        Context context = adContainer.getContext();
        context.getClass();
        // Same sequence as onOpenBrowser, but with type 1 and ClickRouter's secondary opener.
        DelegatingCallback delegatingCallback = new DelegatingCallback(actionCallback, 1);
        SecondaryOpener secondaryOpener = ClickRouter.secondaryOpener;
        secondaryOpener.getClass();
        secondaryOpener.open(context, Base64Codec.decode(data), delegatingCallback);
    }

    @Override
    public void onVideoSizeChanged(Object view, ResizeProperties resizeProperties) {
        // view must be a VideoAdView; any other object throws ClassCastException here.
        View videoAdView = (VideoAdView) view;
        // The context is resolved from the view through MainThread.findContext. It must be
        // non-null before it is passed, with the resize properties, to z1_2.E.
        Context context = MainThread.findContext(videoAdView.getContext(), videoAdView);
        context.getClass();
        z1_2.E(context, resizeProperties);
    }

    @Override
    public void onVideoStarted(Object view) {
    }

    @Override
    public void onVideoPaused(Object view) {
        // Only the cast runs, so a non-VideoAdView argument still throws ClassCastException even
        // though nothing is reported.
        VideoAdView videoAdView = (VideoAdView) view;
    }

    @Override
    public void onVideoResumed(Object view) {
        VideoAdView videoAdView = (VideoAdView) view;
    }

    @Override
    public void onVideoCompleted(Object view) {
        VideoAdView videoAdView = (VideoAdView) view;
    }

    @Override
    public void onVideoClicked(Object view, ClickData clickData, ClickInfo clickTarget) {
        // clickData and clickTarget go to processClicked unchanged. Unlike the browser and
        // calendar paths, onAdClicked is not called here.
        VideoAdView videoAdView = (VideoAdView) view;
        ((AdProcessCallback) ((MeasurementServiceLocator) this.listener).processCallback).processClicked(clickData, clickTarget);
    }

    /**
     * The same event mapping is reported as a show failure here. onLoadFailed reports it as a
     * load failure.
     */
    @Override
    public void onShowFailed(AdContainer adContainer, AdEvent adEvent) {
        AdErrorInfo error = AdEventMapper.toAdError(adEvent);
        MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) this.listener;
        measurementServiceLocator.getClass();
        ((AdProcessCallback) measurementServiceLocator.processCallback).processShowFail(error);
    }

    @Override
    public void onAdExpired(Object view) {
        ((MeasurementServiceLocator) this.listener).notifyExpired();
    }

    /**
     * Both load callbacks hand the loaded object to the same j1_2 method: here cast to
     * VideoAdView, and in onLoaded as the AdContainer.
     */
    @Override
    public void onAdLoaded(Object view) {
        ((j1_2) this.listener).o((VideoAdView) view);
    }

    /**
     * An expired view is reported like onAdExpired.
     */
    @Override
    public void onExpired(AdContainer adContainer, AdEvent adEvent) {
        ((MeasurementServiceLocator) this.listener).notifyExpired();
    }

    @Override
    public void onVideoLoadFailed(Object view, NetworkError networkError) {
        VideoAdView videoAdView = (VideoAdView) view;
        networkError.getClass();
        // Only the fallback error and the target differ from onVideoShowFailed.
        // SupportHelpers.toAdError gets LOAD_ERROR here instead of SHOW_ERROR, and the result goes
        // to processLoadFail.
        AdErrorInfo loadError = AdErrorInfo.LOAD_ERROR;
        loadError.getClass();
        AdErrorInfo error = SupportHelpers.toAdError(networkError, loadError);
        MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) this.listener;
        measurementServiceLocator.getClass();
        ((AdProcessCallback) measurementServiceLocator.processCallback).processLoadFail(error);
    }

    @Override
    public void onBrokenCreative(Object view, CreativeError creativeError) {
        // The creative error is converted into an event parameter map for onBrokenCreativeEvent;
        // no load or show failure is reported.
        HashMap params = SupportHelpers.toEventParams(creativeError);
        ((AdProcessCallback) ((MeasurementServiceLocator) this.listener).processCallback).onBrokenCreativeEvent(params);
    }

    @Override
    public void onLoaded(AdContainer adContainer) {
        ((j1_2) this.listener).o(adContainer);
    }

    @Override
    public void onPlayVideo(AdContainer adContainer, String url) {
    }

    @Override
    public void onOpenPrivacySheet(AdContainer adContainer, ResizeProperties resizeProperties) {
        // The host context is preferred, and the container's own context is only a fallback.
        // MainThread.findContext then resolves the final context, which must be non-null.
        Context context = adContainer.getHostContext();
        if (context == null) {
            context = adContainer.getContext();
        }
        Context hostContext = MainThread.findContext(context, adContainer);
        hostContext.getClass();
        z1_2.E(hostContext, resizeProperties);
    }

    @Override
    public void onVideoShowFailed(Object view, NetworkError networkError) {
        VideoAdView videoAdView = (VideoAdView) view;
        networkError.getClass();
        AdErrorInfo showError = AdErrorInfo.SHOW_ERROR;
        showError.getClass();
        AdErrorInfo error = SupportHelpers.toAdError(networkError, showError);
        MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) this.listener;
        measurementServiceLocator.getClass();
        ((AdProcessCallback) measurementServiceLocator.processCallback).processShowFail(error);
    }

    @Override
    public void onClose(AdContainer adContainer) {
    }

    @Override
    public void onLoadFailed(AdContainer adContainer, AdEvent adEvent) {
        AdErrorInfo error = AdEventMapper.toAdError(adEvent);
        MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) this.listener;
        measurementServiceLocator.getClass();
        ((AdProcessCallback) measurementServiceLocator.processCallback).processLoadFail(error);
    }

    @Override
    public void handleCalendarEvent(AdContainer adContainer, String data, ActionCallback actionCallback) {
        data.getClass();
        Context context = adContainer.getContext();
        context.getClass();
        // Unlike onCalendarEvent, no click is reported and data is not decoded. The raw string
        // goes to ClickRouter.open with an OpenResultCallback that holds both the listener and
        // actionCallback.
        ClickRouter.open(context, data, new OpenResultCallback(this.listener, actionCallback));
    }

    @Override
    public void onViewabilityEvent(Object view, ViewabilityEvent viewabilityEvent, NetworkError networkError) {
        AdErrorInfo adErrorInfo;
        VideoAdView videoAdView = (VideoAdView) view;
        viewabilityEvent.getClass();
        // A present networkError becomes an AdErrorInfo with code 108 and its message. Example: a
        // null networkError forwards onNetworkViewabilityEvent(viewabilityEvent, null).
        if (networkError != null) {
            adErrorInfo = new AdErrorInfo(108, networkError.message);
        } else {
            adErrorInfo = null;
        }
        MeasurementServiceLocator measurementServiceLocator = (MeasurementServiceLocator) this.listener;
        measurementServiceLocator.getClass();
        ((AdProcessCallback) measurementServiceLocator.processCallback).onNetworkViewabilityEvent(viewabilityEvent, adErrorInfo);
    }
}
