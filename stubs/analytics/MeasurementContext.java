// Stand-in for the measurement engine's context view: worker, clock, logger and Android context.
package analytics;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.v8_2;

public interface MeasurementContext {
    void prepare();

    v8_2 getScheduler();

    Clock getClock();

    AppLogger getLogger();

    Context getContext();
}
