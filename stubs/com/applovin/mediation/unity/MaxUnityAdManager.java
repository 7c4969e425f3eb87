// Stand-in for AppLovin's SDK's Unity plugin manager: tells its listener once the SDK is up.
package com.applovin.mediation.unity;

import com.applovin.sdk.AppLovinSdkConfiguration;

public class MaxUnityAdManager {
    public interface Listener {
        void onSdkInitializationComplete(AppLovinSdkConfiguration configuration);
    }

    public static void o(MaxUnityAdManager manager, Listener listener, AppLovinSdkConfiguration configuration) {
        listener.onSdkInitializationComplete(configuration);
    }
}

