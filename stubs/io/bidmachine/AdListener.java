// Stand-in for the ad SDK's AdListener (io.bidmachine).
package io.bidmachine;

import errors.AdError;

public interface AdListener {
    void onAdClicked(IAd ad);
    void onAdExpired(IAd ad);
    void onAdImpression(IAd ad);
    void onAdLoadFailed(IAd ad, AdError error);
    void onAdLoaded(IAd ad);
    void onAdShowFailed(IAd ad, AdError error);
}
