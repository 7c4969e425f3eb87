// Stand-in for the AppLovin SDK's fullscreen observer.
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
