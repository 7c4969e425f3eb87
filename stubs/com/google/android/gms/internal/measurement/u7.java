// Stand-in for the measurement client's consent task (u7).
package com.google.android.gms.internal.measurement;

public final class u7 implements Runnable {
    public final zzez client;
    public final boolean enabled;

    public u7(zzez client, boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
    }
}
