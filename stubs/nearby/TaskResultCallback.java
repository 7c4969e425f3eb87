// Stand-in for the Nearby task result callback.
package nearby;

public class TaskResultCallback {
    public TaskResultCallback(com.google.android.gms.tasks.TaskCompletionSource<?> source) {
    }
}
