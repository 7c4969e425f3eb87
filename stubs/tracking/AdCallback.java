// Stand-in for the ad SDK's OMID session callback (tracking.AdCallback).
package tracking;

import com.iab.omid.library.appodeal.adsession.AdEvents;

public interface AdCallback {
    void onAdLoaded(AdEvents adEvents);
}
