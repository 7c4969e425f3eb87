// Stand-in for the coroutine/task bridge's direct executor.
package tj;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public static final a_2 a = new a_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
