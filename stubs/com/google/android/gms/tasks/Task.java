// Stand-in for Play services' Task: a result or an exception that listeners are told about.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Gives the stored result in any state; Play services throws unless the task succeeded.
     */
    public synchronized TResult getResult() {
        return result;
    }

    @SuppressWarnings("unchecked")
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!complete) {
                listeners.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    /**
     * Here and in addOnFailureListener the listener runs on the completing or calling thread; Play
     * services uses the main thread.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener listener) {
        return addOnCompleteListener(Runnable::run, listener);
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnCompleteListener(Runnable::run, task -> {
            if (task.getException() != null) {
                listener.onFailure(task.getException());
            }
        });
    }

    /** Completes the task (once) and tells the listeners. */
    public void complete(TResult result, Exception exception, boolean canceled) {
        List<Runnable> toCall;
        synchronized (this) {
            if (complete) {
                return;
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable call : toCall) {
            call.run();
        }
    }
}
