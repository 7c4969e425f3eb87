// Stand-in for com.google.android.gms.internal.ads.u5_2 (Google Play services ads): builder of the audio-offload capability flags.
package com.google.android.gms.internal.ads;

import app.media.ConfigFlags;

public final class u5_2 {
    public boolean a;
    public boolean b;
    public boolean c;

    public u5_2() {
    }

    public u5_2(int unused) {
    }

    public ConfigFlags a() {
        return new ConfigFlags(this);
    }
}
