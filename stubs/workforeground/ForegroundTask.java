// Stand-in for WorkManager's foreground-info task: its future, spec, updater, context and worker.
package workforeground;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.SettableFuture;
import workdata.WorkSpecRecord;

/**
 * Unlike WorkManager's runnable, this stub has no run method, so nothing here ever completes the
 * future.
 */
public final class ForegroundTask {
    public static final String TAG = "WM-WorkForegroundRunnable";
    public final SettableFuture<Object> future = SettableFuture.create();
    public final WorkSpecRecord workSpec;
    public final ForegroundUpdater foregroundUpdater;
    public final Context context;
    public final ListenableWorker worker;

    public ForegroundTask(Context context, WorkSpecRecord workSpec, ListenableWorker worker, ForegroundUpdater foregroundUpdater) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
    }
}
