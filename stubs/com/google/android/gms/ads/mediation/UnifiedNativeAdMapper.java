// Stand-in for Google Mobile Ads' UnifiedNativeAdMapper: keeps the assets and flags set on it.
package com.google.android.gms.ads.mediation;

import java.util.LinkedHashMap;
import java.util.Map;

public class UnifiedNativeAdMapper {
    /**
     * Assets are kept in this public map by name, whereas the real mapper stores each in its own
     * field read through a getter.
     */
    public final Map<String, Object> assets = new LinkedHashMap<>();
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;

    public void setHeadline(Object value) { assets.put("headline", value); }
    public void setImages(Object value) { assets.put("images", value); }
    public void setBody(Object value) { assets.put("body", value); }
    public void setIcon(Object value) { assets.put("icon", value); }
    public void setCallToAction(Object value) { assets.put("callToAction", value); }
    public void setAdvertiser(Object value) { assets.put("advertiser", value); }
    public void setStarRating(Object value) { assets.put("starRating", value); }
    public void setStore(Object value) { assets.put("store", value); }
    public void setPrice(Object value) { assets.put("price", value); }
    public void zza(Object value) { assets.put("zza", value); }
    public void zzb(Object value) { assets.put("zzb", value); }
    public void setOverrideImpressionRecording(boolean value) { overrideImpressionRecording = value; }
    public void setOverrideClickHandling(boolean value) { overrideClickHandling = value; }
}
