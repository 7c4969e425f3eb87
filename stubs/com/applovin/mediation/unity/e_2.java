// Stand-in for AppLovin's load-error dispatch.
package com.applovin.mediation.unity;

public class e_2 implements Runnable {
    public e_2(int kind, Object listener, android.util.Pair<?, ?> period, source.LoadInfo info, com.google.android.gms.internal.ads.z22 load,
            java.io.IOException error, boolean canceled) {
    }

    @Override
    public void run() {
    }
}
