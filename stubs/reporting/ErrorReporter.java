// Stand-in for the Ignite SDK's error reporter: logs the error with its type and keeps the detailed reports.
package reporting;

import android.util.Log;

import diagnostics.ErrorDetails;

import java.util.ArrayList;
import java.util.List;

public final class ErrorReporter {
    public static final List<ErrorDetails> reports = new ArrayList<>();

    public static void report(ErrorType type, Exception error) {
        Log.e("ErrorReporter", type.name(), error);
    }

    public static void report(ErrorType type, ErrorDetails details) {
        reports.add(details);
    }
}
