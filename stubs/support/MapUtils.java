// Stand-in for OkHttp's task logging helpers (renamed copy): FINE lines per task, durations in ms or µs.
package support;

import java.util.Locale;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

public final class MapUtils {
    public static void log(Task task, TaskQueue queue, String message) {
        TaskRunner.logger.fine(queue.name + " " + message + ": " + task.name);
    }

    public static String formatDuration(long nanos) {
        return nanos >= 1_000_000L
                ? String.format(Locale.US, "%d ms", (nanos + 500_000L) / 1_000_000L)
                : String.format(Locale.US, "%d µs", (nanos + 500L) / 1_000L);
    }
}
