/*
 * Runnable that records SDK start-up telemetry on the app's ActivityTracker, using the start time
 * captured at construction. The constructor chosen fixes the mode: the one taking a service sets
 * mode 0, and the other sets mode 1.
 */
package analytics;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class SdkInitTask implements Runnable {
  /**
   * Selects the branch in run, and any non-zero value takes the default branch.
   */
  public final int mode;
  public final MeasurementApp app;
  /**
   * Passed unchanged to recordTiming as the start of the sdk_init timing.
   */
  public final long startTime;

  public SdkInitTask(AppMeasurementDynamiteService service, MeasurementApp app, long startTime) {
    this.mode = 0;
    this.app = app;
    this.startTime = startTime;
  }

  public SdkInitTask(MeasurementApp app, long startTime) {
    this.mode = 1;
    this.app = app;
    this.startTime = startTime;
  }

  @Override
  public final void run() {
    // Mode 0 records init telemetry only when the flags allow it; mode 1 always records sdk_init.
    switch (this.mode) {
      case 0:
        MeasurementApp app = this.app;
        MeasurementConfig config = app.config;
        ActivityTracker tracker = app.activityTracker;
        long start = this.startTime;
        if (config.isEnabled(null, Flags.logLegacyInitialize)) {
          // checkTracker runs before every tracker call, in both branches.
          MeasurementApp.checkTracker(tracker);
          tracker.recordMarker("legacy_initialize");
        }
        if (config.isEnabled(null, Flags.recordSdkInit) && config.isEnabled(null, Flags.recordServiceSdkInit)) {
          MeasurementApp.checkTracker(tracker);
          tracker.recordTiming(start, "sdk_init");
        }
        break;
      default:
        ActivityTracker tracker2 = this.app.activityTracker;
        MeasurementApp.checkTracker(tracker2);
        tracker2.recordTiming(this.startTime, "sdk_init");
        break;
    }
  }
}
