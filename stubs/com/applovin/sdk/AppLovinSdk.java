// Stand-in for AppLovin's SDK's AppLovinSdk (its init listener).
package com.applovin.sdk;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}

