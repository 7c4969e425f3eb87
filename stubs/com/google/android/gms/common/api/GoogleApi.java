// Stand-in for Google Play services GoogleApi: runs each call against its client.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleApi<O> {
    private final Object client;

    public GoogleApi(Object client) {
        this.client = client;
    }

    public <A extends Api.AnyClient, R> Task<R> doWrite(TaskApiCall<A, R> call) {
        return doRead(call);
    }

    @SuppressWarnings("unchecked")
    public <A extends Api.AnyClient, R> Task<R> doRead(TaskApiCall<A, R> call) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        try {
            // The call runs at once on the caller's thread against the stored client, whereas the
            // real API queues it for a connected service client.
            call.remoteCall.accept((A) client, source);
        } catch (android.os.RemoteException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /** Client settings. */
    public static class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
