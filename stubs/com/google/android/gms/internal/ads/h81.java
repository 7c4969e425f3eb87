// Stand-in for com.google.android.gms.internal.ads.h81, the image-load coroutine: decodes a URL or Base64 resource and calls back on the main thread.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import creative.ResourceRequest;

import java.io.InputStream;
import java.net.URL;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;

import listeners.ImageLoadCallback;

public final class h81 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object loader;
    public final ResourceRequest request;
    public final Object adObject;
    public final ImageLoadCallback callback;
    public final int kind;

    public h81(Object loader, ResourceRequest request, Object adObject, ImageLoadCallback callback, Continuation completion, int kind) {
        super(2, completion);
        this.loader = loader;
        this.request = request;
        this.adObject = adObject;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new h81(loader, request, adObject, callback, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((h81) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Bitmap bitmap = null;
        Throwable error = null;
        try {
            byte[] bytes;
            if (request.value.contains("://")) {
                try (InputStream in = new URL(request.value).openStream()) {
                    bytes = ByteStreamsKt.readBytes(in);
                }
            } else {
                bytes = Base64.decode(request.value, Base64.DEFAULT);
            }
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Throwable t) {
            error = t;
        }
        final Bitmap image = bitmap;
        final Throwable failure = bitmap == null && error == null ? new IllegalArgumentException("Not an image") : error;
        core.MainThread.post(() -> {
            if (image != null) {
                callback.onLoaded(image);
            } else {
                callback.onFailed(failure);
            }
        });
        return Unit.INSTANCE;
    }
}
