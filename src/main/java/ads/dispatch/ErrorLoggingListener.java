/*
 * Gives ErrorListener a default onError that passes every error to DebugLog.report.
 */
package ads.dispatch;

import core.ErrorListener;
import debug.DebugLog;

public interface ErrorLoggingListener extends ErrorListener {
    @Override
    default void onError(Throwable th) {
        DebugLog.report(th);
    }
}
