// Stand-in for the measurement engine's event component: set up once and counted.
package com.google.android.gms.internal.measurement;

import analytics.MeasurementApp;
import analytics.ServiceComponent;

public final class p8_2 extends ServiceComponent {
    public p8_2(MeasurementApp app) {
        super(app);
    }

    public void p() {
        MeasurementApp app = (MeasurementApp) owner;
        app.componentCount++;
        app.initializedComponents.incrementAndGet();
        initialized = true;
    }
}
