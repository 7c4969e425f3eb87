// Stand-in for the AppLovin SDK's click handler.
package com.applovin.impl;

public class g1_2 {
    public Object[] last;

    public static void c(g1_2 self, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl ad, android.app.Activity activity, android.net.Uri uri) { self.last = new Object[]{ad, activity, uri}; }

    public static void d(g1_2 self, com.applovin.impl.adview.a_2 ad, android.app.Activity activity, android.net.Uri uri) { self.last = new Object[]{ad, activity, uri}; }
}
