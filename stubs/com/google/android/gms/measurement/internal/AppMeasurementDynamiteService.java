// Stand-in for Play services' dynamite measurement service: holds the measurement app.
package com.google.android.gms.measurement.internal;

import analytics.MeasurementApp;

public class AppMeasurementDynamiteService {
    public MeasurementApp a;
}
