// Stand-in for the measurement engine's batches-available receiver: logs the notice.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import analytics.MeasurementApp;

public final class BatchesReceiver extends BroadcastReceiver {
    private final MeasurementApp app;

    public BatchesReceiver(MeasurementApp app) {
        this.app = app;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        app.logger.verbose.log("[sgtm] App Receiver notified of batches available");
    }
}
