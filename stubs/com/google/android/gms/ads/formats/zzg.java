// Stand-in for a Google Mobile Ads native-format listener (formats.zzg).
package com.google.android.gms.ads.formats;

public interface zzg {
    void zza(UnifiedNativeAd ad);
}
