/*
 * BaseView that stores an AspectRatioLayoutListener, while the listener refers back to the view
 * only weakly.
 */
package app.ads.internal;

import android.content.Context;

import views.BaseView;

public final class AspectRatioView extends BaseView {
    public AspectRatioLayoutListener layoutListener;

    public AspectRatioView(final Context context) {
        super(context);
    }
}
