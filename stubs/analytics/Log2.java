// Stand-in for the measurement engine's static logger.
package analytics;

import android.util.Log;

public final class Log2 {
    public static final Log2 logger = new Log2();

    public void error(String message) {
        Log.e("FA", message);
    }
}
