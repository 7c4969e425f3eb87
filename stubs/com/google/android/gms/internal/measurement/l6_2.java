// Stand-in for the Play Store install-referrer service proxy: a binder proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class l6_2 extends i6 implements n6_2 {
    public l6_2(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 1);
    }
}
