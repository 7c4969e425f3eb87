// Stand-in for a result callback bound to a task (GMS client plumbing): sets the task's result.
package services;

public final class TaskResultCallback {
    public final com.google.android.gms.tasks.TaskCompletionSource source;

    public TaskResultCallback(com.google.android.gms.tasks.TaskCompletionSource source) {
        this.source = source;
    }

    public void setResult(Object result) {
        source.setResult(result);
    }
}
