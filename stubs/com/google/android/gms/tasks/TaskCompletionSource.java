// Stand-in for Google Play services TaskCompletionSource: completes a task with a result (once).
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public boolean complete;
    public T result;
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    /**
     * The task ignores a repeat call here; Play services throws instead.
     */
    public void setResult(T result) {
        this.result = result;
        this.complete = true;
        task.complete(result, null, false);
    }

    public boolean trySetResult(T result) {
        if (complete) {
            return false;
        }
        setResult(result);
        return true;
    }

    public void setException(Exception exception) {
        this.complete = true;
        task.complete(null, exception, false);
    }
}
