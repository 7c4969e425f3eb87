/*
 * Shows an ad creative as a single image, loading first any image whose URL is cached under the
 * creative's cache key, then the image carried in the creative's own resource as Base64 data or a
 * URL. Every load goes through loadResource, which launches a coroutine on the shared loader's
 * scope and reports to an ImageLoadCallback bound to this view. getView always returns the
 * ImageView built in the constructor.
 */
package app.jalrilia;

import ads.dispatch.IconAssets;

import ads.form.AdElementHandler;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import ads.dispatch.MenuHolder;

import callbacks.AdCallback;

import com.google.android.gms.internal.ads.h81;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import creative.Base64ResourceSource;
import creative.CreativeParams;
import creative.ResourceRequest;
import creative.ResourceSource;
import creative.UrlResourceSource;

import data.ResourceHolder;

import debug.DebugLog;

import events.DisplayEventStream;

import java.util.concurrent.atomic.AtomicBoolean;

import listeners.ImageLoadCallback;

import loading.ImageLoader;

import kotlin.text.StringsKt;

import util.MapUtils;

import ads.view.AdView;

public final class ImageAdView extends AdView {

    public final ImageView imageView;
    public final AtomicBoolean started;

    public ImageAdView(
            Context context,
            Object adObject,
            DisplayEventStream displayEventStream,
            CreativeParams imageCreativeParams,
            AdElementHandler handler,
            MenuHolder menu,
            AdCallback callback) {
        super(context, adObject, displayEventStream, imageCreativeParams, handler, menu, callback);
        imageView = new ImageView(context);
        started = new AtomicBoolean(false);
    }

    /**
     * A null request does nothing, so callers can pass the result of an empty lookup straight in;
     * otherwise the coroutine gets the loader, request, ad object and a callback carrying the
     * preventUserLoading flag.
     */
    public final void loadResource(final ResourceRequest request, boolean preventUserLoading) {
        if (request == null) {
            return;
        }
        final ImageLoadCallback imageLoadListener = new ImageLoadCallback(this, preventUserLoading);
        final ImageLoader loader = this.loader;

        BuildersKt.launch(loader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new h81(loader, request, this.adObject, imageLoadListener, null, 5));
    }

    @Override
    public final void load() {
        CreativeParams params = this.params;
        String cacheKey = params.cacheKey;
        ResourceRequest cachedUrlRequest;
        // Any exception during the cache lookup is swallowed and treated as a miss, so it never
        // stops the creative load below.
        try {
            String cachedUrl;
            // A null or empty key skips the cache, and a blank cached URL is dropped too, so a
            // miss ends in loadResource(null, false), which returns at once.
            if (cacheKey != null && cacheKey.length() > 0) {
                cachedUrl = IconAssets.urlCache.get(cacheKey);
            } else {
                cachedUrl = null;
            }
            if (cachedUrl == null || StringsKt.isBlank(cachedUrl)) {
                cachedUrl = null;
            }
            cachedUrlRequest = cachedUrl != null ? new ResourceRequest(cachedUrl) : null;
        } catch (Throwable th) {
            cachedUrlRequest = null;
        }
        loadResource(cachedUrlRequest, false);

        // Tracking and attaching run after the cached load starts and before the payload load,
        // even when the creative has no payload.
        viewTracker.register(this);
        attachView();
        ResourceHolder creativePayload = params.resource;
        if (creativePayload != null) {
            ResourceSource payload = (ResourceSource) creativePayload.value;
            if (payload instanceof Base64ResourceSource) {
                String encodedImage = ((Base64ResourceSource) payload).data;
                if (StringsKt.isBlank(encodedImage)) {
                    encodedImage = null;
                }
                // Blank Base64 data becomes a null request, which loadResource ignores; payload
                // loads pass true where the cached load passed false.
                loadResource(encodedImage != null ? new ResourceRequest(encodedImage) : null, true);
            } else if (payload instanceof UrlResourceSource) {
                loadResource(MapUtils.toRequest(((UrlResourceSource) payload).url), true);
            } else {
                // Any other source type is only logged with the error flag set, and no image is
                // loaded from it.
                String errorMsg = "Invalid resource type (" + payload.getClass().getSimpleName() + "), it should be Base64ResourceSource or UrlResourceSource";
                DebugLog.log(params.logTag, errorMsg, true);
            }
        }
    }

    @Override
    public final View getView() {
        return imageView;
    }
}
