// Stand-in for Google Play services TaskApiCall.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskApiCall<A extends Api.AnyClient, R> {
    public static <A extends Api.AnyClient, R> Builder<A, R> builder() {
        return new Builder<>();
    }

    public static class Builder<A extends Api.AnyClient, R> {
        public Builder<A, R> run(RemoteCall<A, TaskCompletionSource<R>> call) {
            return this;
        }

        public Builder<A, R> setMethodKey(int key) {
            return this;
        }

        public TaskApiCall<A, R> build() {
            return new TaskApiCall<>();
        }
    }
}
