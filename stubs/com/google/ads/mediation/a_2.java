// Stand-in for the Google mediation adapter's own native mapper (com.google.ads.mediation.a_2).
package com.google.ads.mediation;

public class a_2 extends com.google.android.gms.ads.mediation.UnifiedNativeAdMapper {
}
