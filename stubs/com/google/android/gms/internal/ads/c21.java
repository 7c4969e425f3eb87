// Stand-in for a Play services async callable wrapper.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

public final class c21 implements AsyncCallable<Object> {
    private final AsyncCallable<?> work;
    public final Object b = new java.util.concurrent.atomic.AtomicReference<>();
    public Object c;

    public c21(AsyncCallable<?> work) {
        this.work = work;
    }

    @Override
    public ListenableFuture call() throws Exception {
        return work.call();
    }
}
