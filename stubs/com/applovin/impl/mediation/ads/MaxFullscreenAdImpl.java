// Stand-in for the AppLovin SDK's fullscreen ad.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public Object[] last;

    public static void r(MaxFullscreenAdImpl self, android.app.Activity activity, android.content.Context context, com.applovin.impl.i_2 ad) { self.last = new Object[]{activity, context, ad}; }

    public static void m(MaxFullscreenAdImpl self, String placement, String data, android.app.Activity activity) { self.last = new Object[]{placement, data, activity}; }
}
