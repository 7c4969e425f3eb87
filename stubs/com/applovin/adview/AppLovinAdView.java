// Stand-in for the AppLovin SDK's ad view.
package com.applovin.adview;

public class AppLovinAdView {
}
