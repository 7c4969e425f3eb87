// Stand-in for the Ignite SDK's error reporter: keeps the reports it is given.
package reporting;

import diagnostics.ErrorDetails;

import java.util.ArrayList;
import java.util.List;

public final class ErrorReporter {
    public static final List<ErrorDetails> reports = new ArrayList<>();

    public static void report(ErrorCategory category, ErrorDetails details) {
        reports.add(details);
    }
}
