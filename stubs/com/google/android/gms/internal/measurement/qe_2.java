// Stand-in for a Play services async function: on failure, runs its fallback.
package com.google.android.gms.internal.measurement;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class qe_2 implements AsyncFunction<Throwable, Object> {
    private final zg_2 fallback;

    public qe_2(int kind, vh_2 scope, zg_2 fallback) {
        this.fallback = fallback;
    }

    @Override
    public ListenableFuture apply(Throwable error) throws Exception {
        return fallback.call();
    }
}
