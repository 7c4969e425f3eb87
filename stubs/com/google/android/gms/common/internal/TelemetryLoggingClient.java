// Stand-in for Play services' telemetry client: keeps what it is given (no Play services to send to).
package com.google.android.gms.common.internal;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class TelemetryLoggingClient {
    public final List<TelemetryData> logged = new ArrayList<>();

    public Task<Void> log(TelemetryData data) {
        logged.add(data);
        Task<Void> task = new Task<>();
        task.complete(null, null, false);
        return task;
    }
}
