// Stand-in for WorkManager's ConstraintTrackingWorker: runs the delegate named in its input once constraints hold.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.t_2;

import app.ads.AdTaskRunnable;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.util.concurrent.SettableFuture;

public class ConstraintTrackingWorker extends t_2 {
    public final Object c = new Object();
    public volatile boolean d;
    public final SettableFuture<Object> e = SettableFuture.create();
    public t_2 f;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableFuture startWork() {
        getBackgroundExecutor().execute(new AdTaskRunnable(this, 26));
        return e;
    }
}
