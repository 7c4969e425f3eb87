// Stand-in for AppLovin's format-changed dispatch.
package com.applovin.mediation.unity;

public class f_2 implements Runnable {
    public f_2(int kind, Object listener, android.util.Pair<?, ?> period, com.google.android.gms.internal.ads.z22 load) {
    }

    @Override
    public void run() {
    }
}
