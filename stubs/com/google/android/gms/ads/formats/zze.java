// Stand-in for a Google Mobile Ads native-format listener (formats.zze).
package com.google.android.gms.ads.formats;

public interface zze {
    void zzb(com.google.android.gms.internal.ads.ep ad);
}
