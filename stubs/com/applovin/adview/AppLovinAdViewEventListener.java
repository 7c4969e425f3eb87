// Stand-in for the AppLovin SDK's ad view event listener.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
    void adFailedToDisplay(com.applovin.sdk.AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code);
}
