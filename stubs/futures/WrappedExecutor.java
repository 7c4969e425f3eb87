// Stand-in for Guava's executor wrapper: hands each task to the wrapped executor.
package futures;

import java.util.concurrent.Executor;

public final class WrappedExecutor implements Executor {
    private final Executor delegate;

    public WrappedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
