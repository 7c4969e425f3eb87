// Stand-in for AppLovin's SDK's signal collection listener.
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
    void onSignalCollected(String signal);
}

