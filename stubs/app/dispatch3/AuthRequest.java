// Stand-in for Play Games' auth-gated request: its call and the task it completes.
package app.dispatch3;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthRequest {
    /** Holds the call to run. */
    public static final class Holder {
        public ApiCall call;
    }

    public final Holder apiHolder = new Holder();
    public final TaskCompletionSource taskSource = new TaskCompletionSource();

    public AuthRequest(ApiCall call) {
        apiHolder.call = call;
    }
}
