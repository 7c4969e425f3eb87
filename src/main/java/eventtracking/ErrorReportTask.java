/*
 * Captures an action number and an AdError. Whenever the task is run, it writes one warning line
 * with the action, the error code and the message.
 */
package eventtracking;

import android.util.Log;
import errors.AdError;

/** Logs an error reported for a tracked action. */
public class ErrorReportTask implements Runnable {
    private final int action;
    private final AdError error;

    public ErrorReportTask(int action, AdError error, int kind) {
        this.action = action;
        this.error = error;
    }

    @Override
    public void run() {
        Log.w("EventTracking", "Error for action " + action + ": " + error.code + " " + error.message);
    }
}
