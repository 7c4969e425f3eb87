// Stand-in for AppLovin's SDK's Unity adapter: a bidding token is passed on as the signal.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;

public class UnityAdsMediationAdapter {
    public static void a(UnityAdsMediationAdapter adapter, MaxSignalCollectionListener listener, String token) {
        listener.onSignalCollected(token);
    }
}

