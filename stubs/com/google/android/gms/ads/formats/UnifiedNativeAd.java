// Stand-in for Google Mobile Ads' UnifiedNativeAd: its assets under their obfuscated getters.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public abstract Object zza();
    public abstract Object zzb();
    public abstract Object zzc();
    public abstract Object zzd();
    public abstract Object zze();
    public abstract Object zzf();
    public abstract Object zzg();
    public abstract Object zzh();
    public abstract Object zzi();
    public abstract Object zzj();
    public abstract Object zzk();
}
