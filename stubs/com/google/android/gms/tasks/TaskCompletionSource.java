// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Google Play services): completes a task with a result.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
