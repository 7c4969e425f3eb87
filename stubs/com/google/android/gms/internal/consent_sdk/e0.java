// Stand-in for the UMP SDK's consent form source.
package com.google.android.gms.internal.consent_sdk;

public class e0 {
    public final android.app.Application application;
    public final Object executor;
    public final d0_2 loader;

    public e0(android.app.Application application, Object executor, d0_2 loader, boolean flag) {
        this.application = application;
        this.executor = executor;
        this.loader = loader;
    }
}
