// Stand-in for a merged-lambda task; kind 12 runs the owner's generation.
package support;

import com.google.android.gms.internal.consent_sdk.y_2;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

public class IndexedTask implements AsyncCallable<Object> {
    private final int generation;
    private final y_2 owner;

    public IndexedTask(int generation, int kind, y_2 owner) {
        this.generation = generation;
        this.owner = owner;
    }

    @Override
    public ListenableFuture call() {
        return owner.w(generation);
    }
}
