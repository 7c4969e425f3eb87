// Stand-in for the measurement engine's event helper component.
package com.google.android.gms.internal.measurement;

import analytics.ComponentHost;
import analytics.HostedComponent;

public final class l9_2 extends HostedComponent {
    public boolean initialized;

    public l9_2(ComponentHost host) {
        super(host);
    }

    public void q() {
        initialized = true;
    }
}
