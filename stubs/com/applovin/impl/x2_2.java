// Stand-in for the AppLovin SDK's ad view listener trampoline.
package com.applovin.impl;

public class x2_2 {
    public static void q(com.applovin.adview.AppLovinAdViewEventListener listener, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView view, com.applovin.adview.AppLovinAdViewDisplayErrorCode code) { listener.adFailedToDisplay(ad, view, code); }
}
