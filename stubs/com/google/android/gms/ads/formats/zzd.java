// Stand-in for a Google Mobile Ads native-format listener (formats.zzd).
package com.google.android.gms.ads.formats;

public interface zzd {
    void zzc(com.google.android.gms.internal.ads.ep ad, String text);
}
