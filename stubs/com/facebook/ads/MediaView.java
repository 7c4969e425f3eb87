// Stand-in for Facebook Audience Network's MediaView: a view that an implementation loaded at run time fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public Api mAdComponentViewApi;
    public Api mMediaViewApi;
    public final ConstructorParams mConstructorParams;

    public MediaView(Context context) {
        super(context);
        mConstructorParams = new ConstructorParams(context);
    }

    public void attachAdComponentViewApi(Api api) {
        mAdComponentViewApi = api;
    }

    public static class ConstructorParams {
        private final Context context;

        public ConstructorParams(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }

    /** The loaded implementation behind the view. */
    public static class Api {
        public MediaView view;

        public void initialize(ConstructorParams params, MediaView view) {
            this.view = view;
        }
    }
}
