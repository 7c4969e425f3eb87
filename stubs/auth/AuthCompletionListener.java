// Stand-in for Play Games' auth-gated call listener: passes the call's outcome to the request's task.
package auth;

import app.dispatch3.AuthRequest;
import app.dispatch3.TaskForwardingListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AuthCompletionListener implements OnCompleteListener {
    private final AuthRequest request;

    public AuthCompletionListener(AuthRequest request) {
        this.request = request;
    }

    @Override
    public void onComplete(Task task) {
        new TaskForwardingListener(request.taskSource, 0).onComplete(task);
    }
}
