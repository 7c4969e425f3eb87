// Stand-in for Google Play services TaskApiCall: the remote call to run and its method key.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskApiCall<A extends Api.AnyClient, R> {
    public RemoteCall<A, TaskCompletionSource<R>> remoteCall;
    public int methodKey;

    public static <A extends Api.AnyClient, R> Builder<A, R> builder() {
        return new Builder<>();
    }

    public static class Builder<A extends Api.AnyClient, R> {
        private final TaskApiCall<A, R> call = new TaskApiCall<>();

        public Builder<A, R> run(RemoteCall<A, TaskCompletionSource<R>> remoteCall) {
            call.remoteCall = remoteCall;
            return this;
        }

        public Builder<A, R> setMethodKey(int key) {
            call.methodKey = key;
            return this;
        }

        /**
         * Builds without any check, so remoteCall stays null if run was never called, whereas the
         * real builder throws in that case.
         */
        public TaskApiCall<A, R> build() {
            return call;
        }
    }
}
