// Stand-in for Facebook Audience Network's loader of its run-time implementation.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;

public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    public static DynamicLoaderFactory makeLoader(Context context) {
        return new DynamicLoaderFactory();
    }

    public MediaView.Api createMediaViewApi() {
        return new MediaView.Api();
    }
}
