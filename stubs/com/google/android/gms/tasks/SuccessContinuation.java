// Stand-in for Play services' success continuation.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object value) throws Exception;
}
