// Stand-in for Play Games' options builder.
package com.google.android.gms.games;

public class zzl {
    public void zzd(int version) {
    }

    public void zzc(Object account) {
    }

    public void zza(String runToken) {
    }

    public void zzb(Object options) {
    }

    public zzn zze() {
        return new zzn();
    }
}
