// Stand-in for the Ignite SDK's error reporter: logs the error with its type; detailed reports are taken and not kept.
package reporting;

import android.util.Log;

import diagnostics.ErrorDetails;

public final class ErrorReporter {
    public static void report(ErrorType type, Exception error) {
        Log.e("ErrorReporter", type.name(), error);
    }

    public static void report(ErrorType type, ErrorDetails details) {
    }
}
