// Stand-in for Google Play services GoogleApi.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public abstract class GoogleApi<O> {
    public abstract <A extends Api.AnyClient, R> Task<R> doWrite(TaskApiCall<A, R> call);

    /** Client settings. */
    public static class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
