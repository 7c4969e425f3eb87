// Stand-in for Google Play services TaskCompletionSource: completes a task with a result.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public boolean complete;
    public T result;

    public void setResult(T result) {
        this.result = result;
        this.complete = true;
    }
}
