// Stand-in for the ad SDK's visibility task (renamed copy): kind 3 tells a banner's view whether it is on screen.
package com.applovin.impl;

import ad.render.AdContainer;
import core.MainThread;
import holders.AdContainerHolder;

public final class aa_2 implements Runnable {
    private final int kind;
    private final Object target;
    private final boolean visible;

    public aa_2(int kind, Object target, boolean visible) {
        this.kind = kind;
        this.target = target;
        this.visible = visible;
    }

    @Override
    public void run() {
        MainThread.post(() -> {
            AdContainer view = ((AdContainerHolder) target).adView;
            if (view != null) {
                view.viewable = visible;
            }
        });
    }
}
