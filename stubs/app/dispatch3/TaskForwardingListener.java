// Stand-in for Play services' task forwarder: a completed, failed or cancelled task completes the source the same way.
package app.dispatch3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskForwardingListener implements OnCompleteListener {
    private final TaskCompletionSource source;

    public TaskForwardingListener(TaskCompletionSource source, int kind) {
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isCanceled()) {
            source.getTask().complete(null, null, true);
        } else if (task.getException() != null) {
            source.setException(task.getException());
        } else {
            source.setResult(task.getResult());
        }
    }
}
