// Stand-in for the Ignite SDK's diagnostic log: formats and logs.
package diagnostics;

import android.util.Log;

public final class DiagnosticLog {
    public static void log(String format, Object[] args) {
        Log.d("DiagnosticLog", String.format(format, args));
    }
}
