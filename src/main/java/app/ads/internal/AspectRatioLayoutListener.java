/*
 * Layout listener that resizes a weakly held AspectRatioView whenever the observed view changes
 * size, giving the target the observed width and a height scaled by the aspect ratio.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class AspectRatioLayoutListener implements View.OnLayoutChangeListener {
    public int lastHeight;
    public WeakReference ownerRef;
    public final float aspectRatio;
    public int lastWidth;
    /**
     * Weak, so the listener does not keep the target view alive; once the reference is cleared,
     * every later layout change is ignored.
     */
    public final WeakReference viewRef;

    public AspectRatioLayoutListener(final AspectRatioView aspectRatioView, final float aspectRatio) {
        this.aspectRatio = aspectRatio;
        this.viewRef = new WeakReference(aspectRatioView);
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        if (view == null) {
            return;
        }
        final int width = right - left;
        final int height = bottom - top;
        // Repeated sizes are skipped, and because both fields start at 0, a first layout of 0 by 0
        // is skipped too.
        if (width == this.lastWidth && height == this.lastHeight) {
            return;
        }
        final View targetView = (View)this.viewRef.get();
        if (targetView == null) {
            return;
        }
        this.lastWidth = width;
        this.lastHeight = height;
        // Width cancels out: width 200, height 100 and ratio 0.5 give 100 * 200 * 0.5 / 200 = 50;
        // a zero width gives 0 / 0, which is NaN and casts to 0.
        final float newHeight = height * width * this.aspectRatio / width;
        final ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
        if (layoutParams == null) {
            targetView.setLayoutParams(new ViewGroup.LayoutParams(width, (int)newHeight));
            return;
        }
        layoutParams.width = width;
        layoutParams.height = (int)newHeight;
        targetView.requestLayout();
    }
}
