// Stand-in for AppLovin's SDK's Google adapter: a reward is granted once earned.
package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

public class GoogleMediationAdapter {
    public boolean hasGrantedReward;

    public static void a(GoogleMediationAdapter adapter, String adUnitId, RewardItem rewardItem) {
        adapter.hasGrantedReward = true;
    }
}

