// Stand-in for a Guava future whose result can be taken from another future: Guava's AbstractFuture with setFuture open.
package futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class ChainableFuture extends AbstractFuture<Object> {
    @Override
    public boolean setFuture(ListenableFuture<?> future) {
        return super.setFuture(future);
    }
}
