// Stand-in for the measurement client (zzez): runs each task it gets, keeping the consent flag.
package com.google.android.gms.internal.measurement;

public class zzez {
    public volatile Boolean collectionEnabled;

    public void a(Runnable task) {
        task.run();
    }
}
