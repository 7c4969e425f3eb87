// Stand-in for a settable future base, on Guava's AbstractFuture.
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public class AbstractResult extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
