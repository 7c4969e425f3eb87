// Stand-in for Google Play services TaskCompletionSource: completes its task once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public boolean trySetResult(T result) {
        boolean first = !task.isComplete();
        task.complete(result, null, false);
        return first;
    }
}
