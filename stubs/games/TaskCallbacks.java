// Stand-in for Play Games' task callbacks binder: the service's answer completes the task.
package games;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCallbacks extends Binder {
    private final TaskCompletionSource source;

    public TaskCallbacks(TaskCompletionSource source, int kind) {
        this.source = source;
    }

    /** The answer's first int is the status code, the task's result. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        source.trySetResult(data.readInt());
        return true;
    }
}
