// Stand-in for Mintegral's RollingBCView, a paging view: its scroll state, and page layout after a scroll.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.widget.FrameLayout;

public class RollingBCView extends FrameLayout {
    public int scrollState;

    public RollingBCView(Context context) {
        super(context);
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    public void populate() {
        requestLayout();
    }
}
