// Stand-in for the Ignite SDK's error reporter: logs the error with its type.
package reporting;

import android.util.Log;

public final class ErrorReporter {
    public static void report(ErrorType type, Exception error) {
        Log.e("ErrorReporter", type.name(), error);
    }
}
