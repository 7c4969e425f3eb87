// Stand-in for the AppLovin SDK's fullscreen view presenter.
package com.applovin.impl;

public class r2 {
    public Object[] last;

    public static void c(r2 self, android.app.Activity activity, com.applovin.adview.AppLovinFullscreenAdViewObserver observer, android.view.ViewGroup container) { self.last = new Object[]{activity, observer, container}; }
}
