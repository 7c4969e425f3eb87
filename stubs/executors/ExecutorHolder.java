// Stand-in for the ad SDK's background executor holder.
package executors;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
