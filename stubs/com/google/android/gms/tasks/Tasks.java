// Stand-in for Play services' task factory.
package com.google.android.gms.tasks;

public final class Tasks {
    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.complete(result, null, false);
        return task;
    }
}
