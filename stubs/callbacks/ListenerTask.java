// Stand-in for a Play services listener: the result takes the finished future's outcome.
package callbacks;

import com.google.android.gms.internal.consent_sdk.y_2;
import com.google.android.gms.internal.measurement.ah_2;

import com.google.common.util.concurrent.ListenableFuture;

public final class ListenerTask implements Runnable {
    private final ListenableFuture future;
    private final ah_2 result;

    public ListenerTask(y_2 owner, ListenableFuture future, ah_2 result, boolean flag, int kind) {
        this.future = future;
        this.result = result;
    }

    @Override
    public void run() {
        result.setFuture(future);
    }
}
